/*
 * Forwards a pause event for one Activity, fixed at construction, to whichever lifecycle observer
 * is passed to registerCallbacks.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;

/**
 * Invokes onActivityPaused for the given Activity.
 */
public final class ActivityPauseCallback implements ActivityCallbackRegistrar {
  public final Activity activity;

  public ActivityPauseCallback(ActivityLifecycleDispatcher dispatcher, Activity activity) {
    this.activity = activity;
  }

  @Override
  public void registerCallbacks(Application.ActivityLifecycleCallbacks observer) {
    observer.onActivityPaused(activity);
  }
}
