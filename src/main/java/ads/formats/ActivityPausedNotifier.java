/*
 * Holds one activity and, when handed lifecycle callbacks, calls their onActivityPaused with that
 * activity right away rather than waiting for a real pause event.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;

public final class ActivityPausedNotifier implements ActivityCallbackRegistrar {
  public final Activity activity;

  public ActivityPausedNotifier(WeakActivityCallbacks outer, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityPaused(this.activity);
  }
}
