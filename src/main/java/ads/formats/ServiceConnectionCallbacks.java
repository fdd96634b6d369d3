/*
 * Keeps CacheServiceConnector's remote service field in step with the connection: onConnected
 * stores the service taken from the connector's cache service, and onSuspended clears it. Both run
 * under the connector's lock and end with notifyAll, so threads waiting on that lock wake up and
 * check the field again.
 */
package ads.formats;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ServiceConnectionCallbacks implements app.auth.connect.BaseConnectionClient.ConnectionCallbacks {
    public final CacheServiceConnector owner;

    public ServiceConnectionCallbacks(CacheServiceConnector cacheServiceConnector) {
        this.owner = cacheServiceConnector;
    }

    @Override
    public final void onSuspended(int i) {
        synchronized (CacheServiceConnector.getLock(this.owner)) {
            CacheServiceConnector.setRemoteService(this.owner, null);
            CacheServiceConnector.getLock(this.owner).notifyAll();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (CacheServiceConnector.getLock(this.owner)) {
            try {
                if (CacheServiceConnector.getCacheService(this.owner) != null) {
                    CacheServiceConnector.setRemoteService(this.owner, CacheServiceConnector.getCacheService(this.owner).getService());
                }
            } catch (DeadObjectException e) {
                AdsLog.errorWithThrowable("Unable to obtain a cache service instance.", e);
                // A dead object during connect disconnects the connector, and waiting threads are
                // still notified just below.
                CacheServiceConnector.disconnectService(this.owner);
            }
            CacheServiceConnector.getLock(this.owner).notifyAll();
        }
    }
}
