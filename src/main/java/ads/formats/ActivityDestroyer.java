package ads.formats;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements ActivityCallbackRegistrar2 {
   public final Activity activity;

   public ActivityDestroyer(ActivityLifecycleDispatcher dispatcher, Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
      // Reports only the destroy event, for the activity captured at construction, to whatever
      // callbacks are passed in.
      callbacks.onActivityDestroyed(this.activity);
   }
}
