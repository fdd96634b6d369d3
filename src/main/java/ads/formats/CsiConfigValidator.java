/*
 * Checks a CsiReporterImpl before handing its values to a CsiReporter. A null context or an empty
 * afmaVersion throws IllegalArgumentException and init is never called. The report URL and extra
 * parameters are passed on unchecked.
 */
package ads.formats;

import android.text.TextUtils;

@Keep
public final class CsiConfigValidator {
    public static void submitConfig(CsiReporter writer, CsiReporterImpl config) {
        if (config.getContext() == null) {
            throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
        } else if (TextUtils.isEmpty(config.getAfmaVersion())) {
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        } else {
            writer.init(config.getContext(), config.getAfmaVersion(), config.getReportUrl(), config.getExtraParams());
        }
    }
}
