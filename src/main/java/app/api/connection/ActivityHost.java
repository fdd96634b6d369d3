/*
 * Wraps a non-null Activity as an untyped host object and lets callers test it and cast it, either
 * as a plain Activity or, when it is one, as a FragmentActivity.
 */
package app.api.connection;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public class ActivityHost {
    public final Object host;

    public ActivityHost(Activity activity) {
        // Null is rejected here and host is final, so isActivity is always true for instances
        // built by this constructor.
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    public boolean isFragmentHost() {
        return this.host instanceof FragmentActivity;
    }

    public Activity getActivity() {
        return (Activity) this.host;
    }

    /**
     * The cast throws ClassCastException unless isFragmentHost returned true.
     */
    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.host;
    }
}
