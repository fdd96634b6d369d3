package app.auth.connect;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Forwards BaseConnectionClient connection events unchanged to a GoogleApiClient.ConnectionCallbacks, which must be
 * non-null when events arrive.
 */
public final class ConnectionCallbacksAdapter implements BaseConnectionClient.ConnectionCallbacks {
    public final GoogleApiClient.ConnectionCallbacks callbacks;

    public ConnectionCallbacksAdapter(GoogleApiClient.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        callbacks.onConnected(bundle);
    }
}
