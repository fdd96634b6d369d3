/*
 * Delivers one Bundle to every BundleHandler registered with an AdSharedPreferenceManager. The
 * bundle and manager are captured at construction. The listener list is read only when runTask
 * executes, so it reflects registrations made up to that moment.
 */
package ads.formats;

import android.os.Bundle;

public final class BundleEventTask extends SessionBase {
    public final Bundle bundle;
    public final AdSharedPreferenceManager manager;

    public BundleEventTask(AdSharedPreferenceManager adSharedPreferenceManager, Bundle bundle) {
        super(null);
        this.manager = adSharedPreferenceManager;
        this.bundle = bundle;
    }

    @Override
    public final void runTask() {
        for (BundleHandler listener : AdSharedPreferenceManager.listenersOf(this.manager)) {
            listener.handleBundle(this.bundle);
        }
    }
}
