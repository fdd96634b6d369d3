package app.api.connection;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.SignInConnectionListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import api.internal.pending.Api;
import api.internal.pending.BatchFailureException;

import java.util.Collections;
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
            if (!ConnectionManager.isConnecting(manager)) {
                listener.onComplete();
                return;
            }
            Map<Api.ClientKey<?>, CompositeApi<?>> clients = ConnectionManager.getSessionClients(manager);
            if (task.isSuccessful()) {
                Map<ApiKey<?>, ConnectionResult> results = new ArrayMap<>(clients.size());
                for (CompositeApi<?> client : clients.values()) {
                    results.put(client.getApiKey(), ConnectionResult.RESULT_SUCCESS);
                }
                ConnectionManager.setPendingResults(manager, results);
            } else if (task.getException() instanceof BatchFailureException) {
                BatchFailureException failure = (BatchFailureException) task.getException();
                if (manager.sharedSignInEnabled) {
                    Map<ApiKey<?>, ConnectionResult> results = new ArrayMap<>(clients.size());
                    for (CompositeApi<?> client : clients.values()) {
                        ConnectionResult result = failure.results.get(client.getApiKey());
                        results.put(client.getApiKey(), ConnectionManager.reportsFailure(manager, client, result) ? new ConnectionResult(16) : result);
                    }
                    ConnectionManager.setPendingResults(manager, results);
                } else {
                    ConnectionManager.setPendingResults(manager, failure.results);
                }
            } else {
                Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
                ConnectionManager.setPendingResults(manager, Collections.emptyMap());
            }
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
