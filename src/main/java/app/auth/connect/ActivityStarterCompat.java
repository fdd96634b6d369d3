/*
 * Starts an activity for a result through a Fragment, so the result comes back to that fragment
 * under the given request code.
 */
package app.auth.connect;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * A {@link StarterBase} that starts an activity for a result through a {@link Fragment}.
 */
public final class ActivityStarterCompat extends StarterBase {
    public final Intent intent;
    public final int requestCode;
    public final Fragment fragment;

    public ActivityStarterCompat(Intent intent, Fragment fragment, int requestCode) {
        super();
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        // A null intent makes start do nothing, and the fragment is never touched.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }
}
