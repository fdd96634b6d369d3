package ads.formats;

import android.support.customtabs.CustomTabsClient;

/**
 * Hears a custom-tabs service connection ({@link WeakServiceConnection}, which holds it weakly): the
 * client once the service is bound, and the loss of the service.
 */
public interface ConnectionListener {
    void onConnected(CustomTabsClient client);

    void onDisconnected();
}
