/*
 * Adapts a stored Activity so that registerCallbacks reports it as destroyed to whatever callbacks
 * object is passed in.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements ActivityCallbackRegistrar {
   public final Activity activity;

   /**
    * The dispatcher argument is ignored; only the activity is kept.
    */
   public ActivityDestroyer(Application.ActivityLifecycleCallbacks dispatcher, Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivityDestroyed(this.activity);
   }
}
