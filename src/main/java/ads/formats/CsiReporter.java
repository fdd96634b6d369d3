package ads.formats;

import android.content.Context;

import java.util.Map;

/**
 * The SDK's CSI reporter (AdsManager makes one when the CSI flag is on; CsiReportWriter in
 * CsiConfigValidator). CsiConfigValidator.submitConfig starts it with the checked configuration;
 * it keeps it. Written from those two callers.
 */
public final class CsiReporter {
    public Context context;
    public String afmaVersion;
    public String reportUrl;
    public Map<String, String> extraParams;

    public final synchronized void init(Context context, String afmaVersion, String reportUrl, Map<String, String> extraParams) {
        this.context = context;
        this.afmaVersion = afmaVersion;
        this.reportUrl = reportUrl;
        this.extraParams = extraParams;
    }
}
