package app.api.connection;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackTask implements Runnable {
    public final LifecycleFragment owner;
    public final LifecycleCallback callback;
    public final String bundleKey;

    public LifecycleCallbackTask(LifecycleFragment owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.bundleKey = key;
    }

    @Override
    public final void run() {
        // Replays in order each stage the owner has reached, reading state again before each call.
        if (LifecycleFragment.getState(this.owner) > 0) {
            // Passes the bundle under bundleKey, or null when the owner has no saved state.
            this.callback.do__6(LifecycleFragment.getSavedState(this.owner) != null
                    ? LifecycleFragment.getSavedState(this.owner).getBundle(this.bundleKey) : null);
        }
        // Stages accumulate: state 3 runs the first three calls, state 5 runs all five.
        if (LifecycleFragment.getState(this.owner) >= 2) {
            this.callback.int__2();
        }
        if (LifecycleFragment.getState(this.owner) >= 3) {
            this.callback.for__2();
        }
        if (LifecycleFragment.getState(this.owner) >= 4) {
            this.callback.new__2();
        }
        if (LifecycleFragment.getState(this.owner) >= 5) {
            this.callback.if__2();
        }
    }
}
