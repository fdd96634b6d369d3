/*
 * Declares a single hook that accepts an Android activity lifecycle callbacks object for
 * registration.
 */
package ads.formats;

import android.app.Application;

public interface ActivityCallbackRegistrar {
    void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
