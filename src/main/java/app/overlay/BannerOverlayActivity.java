/*
 * Overlay controller that adds nothing beyond passing its activity upward.
 */
package app.overlay;

import android.app.Activity;

import ads.formats.Keep;

@Keep
public final class BannerOverlayActivity extends AdOverlayController {
    public BannerOverlayActivity(Activity activity) {
        super(activity);
    }
}
