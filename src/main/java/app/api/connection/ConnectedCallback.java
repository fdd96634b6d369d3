/*
 * Connection callback that, once the client connects, calls enqueueSignInSideLoadStatic on the
 * manager with the client held in the shared reference and the pending status holder.
 */
package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectedCallback implements GoogleApiClient.ConnectionCallbacks {
    public final AtomicReference callbackRef;
    public final GoogleApiClientImpl manager;
    public final StatusPendingResult holder;

    public ConnectedCallback(GoogleApiClientImpl googleApiClientImpl, AtomicReference atomicReference, StatusPendingResult statusPendingResult) {
        this.manager = googleApiClientImpl;
        this.callbackRef = atomicReference;
        this.holder = statusPendingResult;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The reference is read when the callback fires, not at construction, so it sees whatever
        // client was stored after this object was created; the flag passed is always true.
        GoogleApiClientImpl.enqueueSignInSideLoadStatic(this.manager, (GoogleApiClient) this.callbackRef.get(), this.holder, true);
    }

    /**
     * Suspension is ignored, and no result is set on the holder.
     */
    @Override
    public final void onConnectionSuspended(int i) {
    }
}
