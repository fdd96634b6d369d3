/*
 * Wraps a context so its base is the application context while the given context, and the activity
 * if it is one, are kept in fields; system services come from the kept context, and activity
 * launches go through the kept activity when there is one.
 */
package ads.formats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

/**
 * A mutable context wrapper that keeps the original context and, if it is one, its activity.
 */
@Keep
public final class ActivityAwareContextWrapper extends MutableContextWrapper {

    public Context appContext;
    public Context originalContext;
    public Activity activity;

    public ActivityAwareContextWrapper(Context context) {
        super(context);
        // The super constructor stores the given context as the base; this call replaces it with
        // the application context and fills the three fields.
        this.setBaseContext(context);
    }

    public final Activity getActivity() {
        return activity;
    }

    @Override
    public final Object getSystemService(String name) {
        return originalContext.getSystemService(name);
    }

    public final Context getOriginalContext() {
        return originalContext;
    }

    @Override
    public final void setBaseContext(Context context) {
        appContext = context.getApplicationContext();
        activity = context instanceof Activity ? (Activity) context : null;
        originalContext = context;
        super.setBaseContext(appContext);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Without an activity, launching from the application context needs the new-task flag;
            // setFlags replaces any flags the intent already had.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }
}
