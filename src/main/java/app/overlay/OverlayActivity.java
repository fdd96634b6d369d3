/*
 * Overlay controller whose onCreate ends the activity at once and logs an error, building no
 * overlay.
 */
package app.overlay;

import android.app.Activity;
import android.os.Bundle;

import ads.formats.AdsLog;
import ads.formats.Keep;

@Keep
public final class OverlayActivity extends AdOverlayController {
    public OverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AdsLog.error("AdOverlayParcel is null or does not contain valid overlay type.");
        // Stores 3 in the inherited signInRequest, then finishes; the superclass onCreate is never
        // called.
        signInRequest = 3;
        client.finish();
    }
}
