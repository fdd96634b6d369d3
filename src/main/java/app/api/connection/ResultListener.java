/*
 * Handles a Status result for a client. It clears the sign-in Storage for the client's context and
 * reconnects the client on success while it is still connected. It then passes the status to the
 * waiting holder and, if asked at construction, disconnects the given client.
 */
package app.api.connection;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.auth.api.signin.internal.Storage;

public final class ResultListener implements ResultCallback {
    public final GoogleApiClient lifecycle;
    public final GoogleApiClientImpl client;
    public final StatusPendingResult resultHolder;
    public final boolean autoDisconnect;

    public ResultListener(GoogleApiClientImpl googleApiClientImpl, StatusPendingResult statusPendingResult, boolean z, GoogleApiClient clientLifecycle) {
        this.client = googleApiClientImpl;
        this.resultHolder = statusPendingResult;
        this.autoDisconnect = z;
        this.lifecycle = clientLifecycle;
    }

    @Override
    public final void onResult(Result result) {
        // Every result delivered here must be a Status; any other type throws ClassCastException.
        Status status = (Status) result;
        // Storage is cleared before the status is checked, so it is cleared on failure as well as
        // on success.
        Storage.getInstance(GoogleApiClientImpl.getContext(this.client)).clear();
        // Reconnects only when the status is a success and the client is still connected.
        if (status.isSuccess() && this.client.isConnected()) {
            this.client.reconnectClient();
        }
        // The holder is completed after any reconnect and before the optional disconnect.
        this.resultHolder.setResult(status);
        if (this.autoDisconnect) {
            this.lifecycle.disconnect();
        }
    }
}
