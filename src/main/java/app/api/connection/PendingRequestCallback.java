/*
 * Tracks a sign-in asked of a connectionless GoogleApiClient while it connects. When the
 * availability batch for the session's APIs completes, its per-API results are stored under the
 * manager's lock as the pending results. If the client is already connected, they are merged into
 * the last results. With no failure, scopes are then refreshed, queued calls flushed and waiters
 * signalled. The listener is told of completion on every path, including cancel().
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.SignInConnectionListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * A sign-in asked of a connectionless GoogleApiClient while it connects: the outcome of the
 * sign-in APIs' availability batch is recorded, and the listener hears when it is done (or
 * cancelled).
 */
public final class PendingRequestCallback implements OnCompleteListener<Map<ApiKey<?>, String>> {
    public final ConnectionManager manager;
    public final SignInConnectionListener listener;

    public PendingRequestCallback(ConnectionManager manager, SignInConnectionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public final void cancel() {
        listener.onComplete();
    }

    @Override
    public final void onComplete(Task<Map<ApiKey<?>, String>> task) {
        ConnectionManager.getLock(manager).lock();
        try {
            // If the client is no longer connecting, nothing is recorded, but the listener is
            // still told.
            if (!ConnectionManager.isConnecting(manager)) {
                listener.onComplete();
                return;
            }
            ConnectionManager.setPendingResults(manager, ConnectionCallbacks.resultsOf(manager, ConnectionManager.getSessionClients(manager), task));
            // While not yet connected, the pending results wait; ConnectionCallbacks merges them
            // when its own batch completes.
            if (manager.isConnected()) {
                ConnectionManager.getLastResults(manager).putAll(ConnectionManager.getPendingResults(manager));
                if (ConnectionManager.getBestFailure(manager) == null) {
                    ConnectionManager.refreshScopes(manager);
                    manager.flushPending();
                    ConnectionManager.getConnectedCondition(manager).signalAll();
                }
            }
            listener.onComplete();
        } finally {
            ConnectionManager.getLock(manager).unlock();
        }
    }
}
