package app.api.connection;

import com.google.android.gms.common.api.Status;

import app.api.ClientLifecycle;
import api.internal.pending.Result;
import api.internal.pending.ResultCallback;
import app.auth.storage.SignInStore;

public final class ResultListener implements ResultCallback {
    public final ClientLifecycle lifecycle;
    public final GoogleApiClientImpl client;
    public final StatusPendingResult resultHolder;
    public final boolean autoDisconnect;

    public ResultListener(GoogleApiClientImpl googleApiClientImpl, StatusPendingResult statusPendingResult, boolean z, ClientLifecycle clientLifecycle) {
        this.client = googleApiClientImpl;
        this.resultHolder = statusPendingResult;
        this.autoDisconnect = z;
        this.lifecycle = clientLifecycle;
    }

    @Override
    public final void onResult(Result result) {
        // The result must be a Status, or this cast throws.
        Status status = (Status) result;
        // The stored sign-in data is cleared first, whatever the outcome.
        SignInStore.getInstance(GoogleApiClientImpl.getContext(this.client)).clear();
        // Reconnects only when the status passes new__2() and the client is still connected.
        if (status.new__2() && this.client.isClientConnected()) {
            this.client.reconnectClient();
        }
        this.resultHolder.setResult(status);
        // Disconnect comes after setResult, so the result is delivered first.
        if (this.autoDisconnect) {
            this.lifecycle.disconnect();
        }
    }
}
