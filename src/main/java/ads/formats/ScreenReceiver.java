package ads.formats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The screen on/off/user-present receiver of a ViewVisibilityTracker: each broadcast rechecks the
 * view.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final ViewVisibilityTracker tracker;

    public ScreenReceiver(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ViewVisibilityTracker.refreshVisibility(this.tracker);
    }
}
