package ads.formats;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The SDK's CSI reporter (AdsManager makes one when the CSI flag is on; CsiReportWriter in
 * CsiConfigValidator). CsiConfigValidator.submitConfig starts it with the checked configuration;
 * it keeps it. The web views hand it their latency records (onAdRequest); it keeps them, as
 * sending them needs the report URL, which no file of the tree holds. Written from its callers.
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

    public final List<RequestParams2> records = new ArrayList<>();

    public final synchronized void onAdRequest(RequestParams2 record) {
        this.records.add(record);
    }

    /** The values an ad slot reports with (AdSlotManager: the SDK version code, when known). */
    public List<String> values = new ArrayList<>();

    public final synchronized void setValues(List<String> values) {
        this.values = values;
    }
}
