/*
 * Declares a single hook that receives activity lifecycle callbacks to register.
 */
package ads.formats;

import android.app.Application;

public interface ActivityCallbackRegistrar2
{
    public void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
