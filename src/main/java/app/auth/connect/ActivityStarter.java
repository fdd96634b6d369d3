package app.auth.connect;

import android.app.Activity;
import android.content.Intent;

/**
 * A {@link StarterBase} for starting an {@link Activity}.
 * This just needs access to an activity in order to start it.
 */
public final class ActivityStarter extends StarterBase {
    public final Intent intent;
    public final int requestCode;
    public final Activity activity;

    public ActivityStarter(Intent intent, Activity activity, int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        // A null intent makes start a no-op. Otherwise the result returns to the activity tagged
        // with requestCode.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
