package app.api.connection;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import api.internal.pending.Api;
import api.internal.pending.BatchFailureException;

import java.util.Collections;
import java.util.Map;

/**
 * The outcome of a connectionless GoogleApiClient's connect (the API manager's availability batch
 * for all its APIs): records each API's result, then runs the queued calls, or reports the
 * client's best failure.
 */
public final class ConnectionCallbacks implements OnCompleteListener<Map<ApiKey<?>, String>> {
    public final ConnectionManager manager;

    public ConnectionCallbacks(ConnectionManager manager, ConnectionCallbacks marker) {
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task<Map<ApiKey<?>, String>> task) {
        ConnectionManager.getLock(manager).lock();
        try {
            if (!ConnectionManager.isConnecting(manager)) {
                return;
            }
            Map<Api.ClientKey<?>, CompositeApi<?>> clients = ConnectionManager.getClientsByKey(manager);
            if (task.isSuccessful()) {
                Map<ApiKey<?>, ConnectionResult> results = new ArrayMap<>(clients.size());
                for (CompositeApi<?> client : clients.values()) {
                    results.put(client.getApiKey(), ConnectionResult.RESULT_SUCCESS);
                }
                ConnectionManager.setLastResults(manager, results);
            } else if (task.getException() instanceof BatchFailureException) {
                BatchFailureException failure = (BatchFailureException) task.getException();
                if (manager.sharedSignInEnabled) {
                    Map<ApiKey<?>, ConnectionResult> results = new ArrayMap<>(clients.size());
                    for (CompositeApi<?> client : clients.values()) {
                        ConnectionResult result = failure.results.get(client.getApiKey());
                        results.put(client.getApiKey(), ConnectionManager.reportsFailure(manager, client, result) ? new ConnectionResult(16) : result);
                    }
                    ConnectionManager.setLastResults(manager, results);
                } else {
                    ConnectionManager.setLastResults(manager, failure.results);
                }
                ConnectionManager.setFailureResult(manager, ConnectionManager.getBestFailure(manager));
            } else {
                Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
                ConnectionManager.setLastResults(manager, Collections.emptyMap());
                ConnectionManager.setFailureResult(manager, new ConnectionResult(8));
            }
            if (ConnectionManager.getPendingResults(manager) != null) {
                ConnectionManager.getLastResults(manager).putAll(ConnectionManager.getPendingResults(manager));
                ConnectionManager.setFailureResult(manager, ConnectionManager.getBestFailure(manager));
            }
            if (manager.failureResult == null) {
                ConnectionManager.refreshScopes(manager);
                manager.flushPending();
            } else {
                ConnectionManager.stopConnecting(manager, false);
                manager.callbacks.onConnectionFailed(manager.failureResult);
            }
            ConnectionManager.getConnectedCondition(manager).signalAll();
        } finally {
            ConnectionManager.getLock(manager).unlock();
        }
    }
}
