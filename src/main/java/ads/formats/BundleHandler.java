package ads.formats;

import android.os.Bundle;

/**
 * Implementations receive a whole Bundle in one call.
 */
public interface BundleHandler {

    /**
     * Handles the contents of a {@code Bundle}.
     *
     * @param data The {@code Bundle} that will be handled.
     */
    void handleBundle(Bundle data);
}
