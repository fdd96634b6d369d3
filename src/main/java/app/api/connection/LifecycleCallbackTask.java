/*
 * Replays lifecycle events to a callback so it catches up with its owner fragment's current state
 * when the task runs.
 */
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

    /**
     * Each check rereads the state; a state of 3 triggers onCreate, onStart and onResume in order,
     * and onCreate gets the bundle under bundleKey, or null without saved state.
     */
    @Override
    public final void run() {
        if (LifecycleFragment.getState(this.owner) > 0) {
            this.callback.onCreate(LifecycleFragment.getSavedState(this.owner) != null
                    ? LifecycleFragment.getSavedState(this.owner).getBundle(this.bundleKey) : null);
        }
        if (LifecycleFragment.getState(this.owner) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleFragment.getState(this.owner) >= 3) {
            this.callback.onResume();
        }
        if (LifecycleFragment.getState(this.owner) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleFragment.getState(this.owner) >= 5) {
            this.callback.onDestroy();
        }
    }
}
