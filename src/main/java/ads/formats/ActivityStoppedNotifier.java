/*
 * Holds one activity and, when given a lifecycle callbacks object, passes that activity to its
 * onActivityStopped method; the constructor's owner argument is not stored.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;

public final class ActivityStoppedNotifier implements ActivityCallbackRegistrar {

    public final Activity activity;

    public ActivityStoppedNotifier(Application.ActivityLifecycleCallbacks owner, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStopped(this.activity);
    }
}
