package ads.formats;

import android.app.Activity;
import android.app.Application;

/**
 * Calls {@link Application.ActivityLifecycleCallbacks#onActivityResumed(Activity)} on the given
 * callbacks with the stored {@link #activity}.
 */
public final class ResumeNotifier implements ActivityCallbackRegistrar {
    public final Activity activity;
    public ResumeNotifier(WeakActivityCallbacks activityCallbacks, Activity windowContext) {
        this.activity = windowContext;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks consumer) {
        // Only onActivityResumed is called, always with the activity given at construction.
        consumer.onActivityResumed(activity);
    }
}
