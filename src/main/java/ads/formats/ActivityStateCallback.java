/*
 * Holds an activity and its saved-state bundle so that a later registerCallbacks call can replay a
 * save-instance-state event on whichever lifecycle callbacks object it is given.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards a save-instance-state event to activity lifecycle callbacks.
 */
public final class ActivityStateCallback implements ActivityCallbackRegistrar {

    public final Activity activity;
    public final Bundle savedState;

    public ActivityStateCallback(Application.ActivityLifecycleCallbacks activityLifecycleDispatcher, Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.savedState = savedInstanceState;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // The stored pair goes to the callbacks passed in here, not to anything fixed at
        // construction.
        activityLifecycleCallbacks.onActivitySaveInstanceState(activity, savedState);
    }
}
