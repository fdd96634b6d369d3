package app.auth.connect;

import com.google.android.gms.common.ConnectionResult;

import app.auth.api.client.ClientConnectionFailedListener;

/**
 * Forwards BaseClient connection failures unchanged to a ClientConnectionFailedListener, which
 * must be non-null when a failure arrives.
 */
public final class ConnectionFailedAdapter implements BaseClient.OnConnectionFailedListener {
    public final ClientConnectionFailedListener listener;

    public ConnectionFailedAdapter(ClientConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}
