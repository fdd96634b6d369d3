package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

import java.util.Collections;
import java.util.Map;

/**
 * The CSI configuration ReportConfigTask builds from the SDK's context and version info and
 * CsiConfigValidator checks (context set, afma version not empty) before it starts the reporter.
 * The report URL and the extra parameters are in no file of the tree: none and empty.
 */
public final class CsiReporterImpl {
    public final Context context;
    public final String afmaVersion;

    public CsiReporterImpl(Context context, zzang versionInfo) {
        this.context = context;
        this.afmaVersion = versionInfo == null ? null : versionInfo.do__2;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getAfmaVersion() {
        return this.afmaVersion;
    }

    public final String getReportUrl() {
        return null;
    }

    public final Map<String, String> getExtraParams() {
        return Collections.emptyMap();
    }
}
