package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Dispatches {@code onActivityCreated} for a stored activity and saved state to a lifecycle callback.
 */
public final class ActivityLifecycleDispatch implements ActivityCallbackRegistrar {
    public final Bundle savedState;
    public final Activity activity;

    /**
     * @param activity   The activity that was created
     * @param savedState The saved state passed to the created activity
     */
    public ActivityLifecycleDispatch(WeakActivityCallbacks weakCallbacks, Activity activity,
                                     Bundle savedState) {
        this.activity = activity;
        // savedState may be null, as Android passes for a fresh launch.
        this.savedState = savedState;
    }

    /**
     * Registers nothing: each call only replays onActivityCreated on the given callback with the
     * stored activity and state.
     */
    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityCreated(activity, savedState);
    }
}
