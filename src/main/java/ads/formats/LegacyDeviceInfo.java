/*
 * Fixed-value compatibility variant that passes null to its parent and always reports 7 as the
 * target SDK level and 6 as the text zoom.
 */
package ads.formats;

import android.annotation.TargetApi;

@TargetApi(9)
public class LegacyDeviceInfo extends ApiCompat {
    public LegacyDeviceInfo() {
        super(null);
    }

    @Override
    public final int getTargetSdkLevel() {
        return 7;
    }

    @Override
    public final int getTextZoom() {
        return 6;
    }
}
