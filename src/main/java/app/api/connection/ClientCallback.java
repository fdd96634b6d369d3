/*
 * Receives one client's report on binding its service during ClientConnectionManager's first
 * connecting step. The owner is held weakly, so a report that arrives after the manager was
 * collected is ignored. Under the owner's lock, and only while the owner is still at step 0, a
 * failed result is recorded against this callback's API. Each report then decrements the shared
 * count, and the report for which decrementAndCheckStatic returns true starts the next step.
 */
package app.api.connection;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import api.internal.pending.Api;
import app.auth.connect.BaseConnectionClient;

import java.lang.ref.WeakReference;

/**
 * Hears whether one client bound its service in the first connecting step; a failure is recorded
 * for its API, and the last answer moves the connection to the next step.
 */
public final class ClientCallback implements BaseConnectionClient.ConnectionProgressCallbacks {
    public final WeakReference<ClientConnectionManager> ownerRef;
    public final Api<?> api;
    public final boolean optional;

    public ClientCallback(ClientConnectionManager owner, Api<?> api, boolean optional) {
        this.ownerRef = new WeakReference<>(owner);
        this.api = api;
        this.optional = optional;
    }

    @Override
    public final void onConnectionResult(ConnectionResult result) {
        ClientConnectionManager owner = ownerRef.get();
        if (owner == null) {
            return;
        }
        // Reports must arrive on the looper of the manager's sign-in request, otherwise checkState
        // throws IllegalStateException before the lock is taken.
        Preconditions.checkState(Looper.myLooper() == ClientConnectionManager.getClientSettings(owner).signInRequest.getLooper(),
                "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        ClientConnectionManager.getLock(owner).lock();
        try {
            // A report reaching a manager that has already left step 0 is stale and returns here,
            // so it is neither recorded nor counted twice.
            if (!ClientConnectionManager.checkStepStatic(owner, 0)) {
                return;
            }
            if (!result.isSuccess()) {
                ClientConnectionManager.recordResultStatic(owner, result, api, optional);
            }
            // Successes are not recorded but still count, so the next step starts once every bound
            // client has answered.
            if (ClientConnectionManager.decrementAndCheckStatic(owner)) {
                ClientConnectionManager.startNextStepStatic(owner);
            }
        } finally {
            ClientConnectionManager.getLock(owner).unlock();
        }
    }
}
