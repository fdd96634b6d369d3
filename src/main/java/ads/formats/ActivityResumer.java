/*
 * Holds one activity and, when handed a set of lifecycle callbacks, immediately reports that
 * activity to them as resumed.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumer implements ActivityCallbackRegistrar {
    public final Activity activity;

    public ActivityResumer(ActivityLifecycleDispatcher listener, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }
}
