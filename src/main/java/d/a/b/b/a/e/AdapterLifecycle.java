/*
 * Lifecycle hooks for pause, resume and destroy, plus a nested builder that packs its capabilities
 * value into a Bundle.
 */
package d.a.b.b.a.e;

import android.os.Bundle;

public interface AdapterLifecycle {
    final class CapabilitiesBuilder {
        public int capabilities = 0;

        public final CapabilitiesBuilder setCapabilities(int i) {
            // the flag is always set to 1, whatever the argument
            this.capabilities = 1;
            return this;
        }

        /**
         * Builds a new Bundle on each call, holding 0 if setCapabilities was never called and 1
         * otherwise.
         */
        public final Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("capabilities", capabilities);
            return bundle;
        }
    }

    void onDestroy();

    void onPause();

    void onResume();
}
