/*
 * Listens to connection events on behalf of a ClientConnectionManager. On connect it hands a new
 * SignInCallbacks bound to the manager to the manager's remote client. On failure it decides under
 * the manager's lock whether to move on to the next step or to fail the whole connection.
 * Suspension is ignored.
 */
package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final ClientConnectionManager owner;

    public ConnectionListener(ClientConnectionManager clientConnectionManager) {
        this.owner = clientConnectionManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // When binding is allowed, the remote client is read under the lock and a null client ends
        // the call quietly; otherwise the call goes straight to the remote client without taking
        // the lock.
        if (ClientConnectionManager.getSettings(this.owner).isAllowBinding()) {
            ClientConnectionManager.getLock(this.owner).lock();
            try {
                if (ClientConnectionManager.getRemoteClient(this.owner) == null) {
                    return;
                }
                ClientConnectionManager.getRemoteClient(this.owner).do__2(new SignInCallbacks(this.owner));
                return;
            } finally {
                ClientConnectionManager.getLock(this.owner).unlock();
            }
        }
        ClientConnectionManager.getRemoteClient(this.owner).do__2(new SignInCallbacks(this.owner));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ClientConnectionManager.getLock(this.owner).lock();
        try {
            // If shouldRetryStatic accepts the result, the missing sign-in is recorded and the
            // next step is started; any other result fails the connection with it. The finally
            // block releases the lock even if these calls throw.
            if (ClientConnectionManager.shouldRetryStatic(this.owner, connectionResult)) {
                ClientConnectionManager.markMissingSignInStatic(this.owner);
                ClientConnectionManager.startNextStepStatic(this.owner);
                return;
            }
            ClientConnectionManager.failConnectionStatic(this.owner, connectionResult);
        } finally {
            ClientConnectionManager.getLock(this.owner).unlock();
        }
    }

    public ConnectionListener(ClientConnectionManager clientConnectionManager, ClientCallback signInConnector) {
        this(clientConnectionManager);
    }
}
