package app.auth.connect;

import android.os.Bundle;

import app.auth.api.client.ClientConnectionCallbacks;

/**
 * Forwards BaseClient connection events unchanged to a ClientConnectionCallbacks, which must be
 * non-null when events arrive.
 */
public final class ConnectionCallbacksAdapter implements BaseClient.ConnectionCallbacks {
    public final ClientConnectionCallbacks callbacks;

    public ConnectionCallbacksAdapter(ClientConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onSuspended(int cause) {
        callbacks.onSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        callbacks.onConnected(bundle);
    }
}
