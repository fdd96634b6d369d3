/*
 * A Runnable that, when run, passes one stored ConnectionResult to a ClientRecord's
 * onConnectionFailed, on whichever thread runs it.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

public final class FailureNotifier implements Runnable {
    public final ApiManager.ClientRecord<?> listener;
    public final ConnectionResult failure;

    public FailureNotifier(ApiManager.ClientRecord<?> connection, ConnectionResult connectionResult) {
        this.listener = connection;
        this.failure = connectionResult;
    }

    @Override
    public final void run() {
        this.listener.onConnectionFailed(this.failure);
    }
}
