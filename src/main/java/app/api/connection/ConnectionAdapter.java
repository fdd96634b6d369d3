/*
 * Adapts the client to the event manager's state interface: the connection status is read live
 * from the client, and no connection hint bundle is ever supplied.
 */
package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.internal.GmsClientEventManager;

public final class ConnectionAdapter implements GmsClientEventManager.GmsClientEventState {
    public final GoogleApiClientImpl client;

    public ConnectionAdapter(GoogleApiClientImpl googleApiClientImpl) {
        client = googleApiClientImpl;
    }

    @Override
    public final boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public final Bundle getConnectionHint() {
        return null;
    }
}
