/*
 * Custom Tabs service connection that passes connect and disconnect events to a listener held only
 * by weak reference, so the connection does not keep the listener alive.
 */
package ads.formats;

import android.content.ComponentName;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends CustomTabsServiceConnection {
    public WeakReference<ConnectionListener> serviceRef;

    public WeakServiceConnection(ConnectionListener service) {
        this.serviceRef = new WeakReference(service);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // After the listener has been collected, get returns null and the event is dropped.
        ConnectionListener serviceRef = this.serviceRef.get();
        if (serviceRef != null) {
            serviceRef.onConnected(client);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionListener serviceRef = this.serviceRef.get();
        if (serviceRef != null) {
            serviceRef.onDisconnected();
        }
    }
}
