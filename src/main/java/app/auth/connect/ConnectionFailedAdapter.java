package app.auth.connect;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Forwards BaseConnectionClient connection failures unchanged to a GoogleApiClient.OnConnectionFailedListener, which
 * must be non-null when a failure arrives.
 */
public final class ConnectionFailedAdapter implements BaseConnectionClient.OnConnectionFailedListener {
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ConnectionFailedAdapter(GoogleApiClient.OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}
