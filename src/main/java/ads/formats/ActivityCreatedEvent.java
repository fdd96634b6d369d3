/*
 * Captures an activity and its saved state at construction and replays them as an
 * onActivityCreated call on whatever lifecycle listener registerCallbacks receives.
 */
package ads.formats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements ActivityCallbackRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedEvent(ActivityLifecycleDispatcher data, Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks listener) {
        // The stored values are passed on unchanged, including a null saved state.
        listener.onActivityCreated(this.activity, this.savedState);
    }
}
