package app.overlay;

import android.app.Activity;

import ads.formats.RuntimeKeep;

/**
 * Adds nothing beyond AdOverlayController; it only passes the activity to the superclass.
 */
@RuntimeKeep
public final class RewardedOverlayActivity extends AdOverlayController {
    public RewardedOverlayActivity(Activity activity) {
        super(activity);
    }
}
