/*
 * Replays an activity-started lifecycle event for one stored activity onto whichever lifecycle
 * callbacks object is passed to registerCallbacks.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedNotifier implements ActivityCallbackRegistrar {
  public final Activity mActivity;

  public ActivityStartedNotifier(Application.ActivityLifecycleCallbacks dispatcher, Activity activity) {
    this.mActivity = activity;
  }

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks cb) {
    cb.onActivityStarted(this.mActivity);
  }
}
