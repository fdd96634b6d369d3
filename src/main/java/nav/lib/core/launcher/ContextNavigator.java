/*
 * Launches intents from a plain context and refuses result-based launches, since Context offers no
 * result-returning launch method.
 */
package nav.lib.core.launcher;

import android.content.Context;
import android.content.Intent;

public class ContextNavigator extends Navigator {
    public Context context;

    public ContextNavigator(Context context) {
        this.context = context;
    }

    @Override
    public void navigate(Intent intent) {
        // Starting an activity from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The flag is added to the caller's own intent object, so it stays set if that intent is
        // reused.
        context.startActivity(intent);
    }

    @Override
    public void navigateForResult(Intent intent, int requestCode) {
        throw new UnsupportedOperationException("Unsupported operation.");
    }

    @Override
    public Context getContext() {
        return context;
    }
}
