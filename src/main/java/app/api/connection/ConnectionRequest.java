package app.api.connection;

import com.google.android.gms.common.api.internal.zabr;

import java.lang.ref.WeakReference;

/**
 * Hears that Play services was updated while a GoogleApiClient waits to resume, and reconnects it.
 */
public final class ConnectionRequest extends zabr {
    public final WeakReference<GoogleApiClientImpl> clientRef;

    public ConnectionRequest(GoogleApiClientImpl client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void zas() {
        GoogleApiClientImpl client = clientRef.get();
        if (client != null) {
            GoogleApiClientImpl.onStopStatic(client);
        }
    }
}
