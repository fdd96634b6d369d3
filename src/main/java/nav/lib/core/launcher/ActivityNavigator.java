/*
 * Launches intents by delegating to the held activity, which also serves as the returned context,
 * so result-based launches are supported.
 */
package nav.lib.core.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityNavigator extends Navigator {
    public Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigate(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void navigateForResult(Intent intent, int requestCode) {
        // The outcome is delivered to this activity's onActivityResult, tagged with the same
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
