package ads.formats;

import com.google.android.gms.common.ConnectionResult;

import app.auth.connect.BaseConnectionClient;

/**
 * The cache-service client's connection-failure listener. CacheServiceConnector.connect makes one
 * beside ServiceConnectionCallbacks; a failed connection leaves no service, so, as onSuspended
 * there, the service is cleared and the waiters on the connector's lock are woken.
 */
public final class ServiceErrorCallbacks implements BaseConnectionClient.OnConnectionFailedListener {
    public final CacheServiceConnector owner;

    public ServiceErrorCallbacks(CacheServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (CacheServiceConnector.getLock(this.owner)) {
            CacheServiceConnector.setRemoteService(this.owner, null);
            CacheServiceConnector.getLock(this.owner).notifyAll();
        }
    }
}
