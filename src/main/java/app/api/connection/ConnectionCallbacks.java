/*
 * Handles the completion of the API manager's availability batch for a connectionless
 * GoogleApiClient's connect. Under the manager's lock, and only while it is still connecting, it
 * stores each API's result and derives a failure. It then merges any sign-in results that
 * PendingRequestCallback stored earlier. With no failure, scopes are refreshed and queued calls
 * are flushed; with a failure, connecting stops and the failure is reported. Waiters on the
 * connected condition are woken in both outcomes. PendingRequestCallback reuses resultsOf.
 */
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
            // A batch that finishes after the client stopped connecting is dropped, so it cannot
            // change the state of a later connect.
            if (!ConnectionManager.isConnecting(manager)) {
                return;
            }
            ConnectionManager.setLastResults(manager, resultsOf(manager, ConnectionManager.getClientsByKey(manager), task));
            // A BatchFailureException carries per-API results, so the failure is the best of them.
            // Any other exception gives code 8, because resultsOf returned an empty map with
            // nothing to choose from.
            if (task.getException() instanceof BatchFailureException) {
                ConnectionManager.setFailureResult(manager, ConnectionManager.getBestFailure(manager));
            } else if (!task.isSuccessful()) {
                ConnectionManager.setFailureResult(manager, new ConnectionResult(8));
            }
            // Sign-in results that arrived earlier are merged, and the failure is taken again from
            // getBestFailure, replacing whatever the batch outcome set above.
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
            // This runs in both branches, so threads waiting on the connect outcome wake whether
            // it succeeded or failed.
            ConnectionManager.getConnectedCondition(manager).signalAll();
        } finally {
            ConnectionManager.getLock(manager).unlock();
        }
    }

    /**
     * Each API's result in an availability batch: success for all, the failure's result per API
     * (16 where a shared sign-in will resolve it), or none when the batch failed otherwise.
     */
    static Map<ApiKey<?>, ConnectionResult> resultsOf(ConnectionManager manager,
            Map<Api.ClientKey<?>, CompositeApi<?>> clients, Task<Map<ApiKey<?>, String>> task) {
        // On success, every client's ApiKey maps to RESULT_SUCCESS.
        if (task.isSuccessful()) {
            Map<ApiKey<?>, ConnectionResult> results = new ArrayMap<>(clients.size());
            for (CompositeApi<?> client : clients.values()) {
                results.put(client.getApiKey(), ConnectionResult.RESULT_SUCCESS);
            }
            return results;
        }
        // Any other exception is logged and yields an empty map, so no API gets a recorded result.
        if (!(task.getException() instanceof BatchFailureException)) {
            Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
            return Collections.emptyMap();
        }
        BatchFailureException failure = (BatchFailureException) task.getException();
        if (!manager.sharedSignInEnabled) {
            return failure.results;
        }
        Map<ApiKey<?>, ConnectionResult> results = new ArrayMap<>(clients.size());
        for (CompositeApi<?> client : clients.values()) {
            ConnectionResult result = failure.results.get(client.getApiKey());
            // A client for which reportsFailure is true gets code 16 in place of its own result.
            // Otherwise its own entry is kept, which is null if the batch had none for that key.
            results.put(client.getApiKey(), ConnectionManager.reportsFailure(manager, client, result) ? new ConnectionResult(16) : result);
        }
        return results;
    }
}
