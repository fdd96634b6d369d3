/*
 * Collects one connection result per API key and completes a single task once every key has
 * reported. The constructor fixes the key set and the count. onResultReceived stores each result
 * and error message and counts down. At zero the task gets either the message map or a
 * BatchFailureException built from the results.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

import api.internal.pending.ApiSpec;
import api.internal.pending.BatchFailureException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ConnectionBatch {
    public final ArrayMap<ApiKey<?>, String> errorMessages;
    public final ArrayMap<ApiKey<?>, ConnectionResult> connectionResults;
    /**
     * Number of distinct keys still to report. Duplicate keys in the constructor's input collapse,
     * so the keys A, A, B give 2.
     */
    public int remaining;
    public final TaskCompletionSource<Map<ApiKey<?>, String>> resultSource;
    public boolean hasFailure;

    public ConnectionBatch(Iterable<? extends ApiSpec<?>> apis) {
        this.errorMessages = new ArrayMap();
        this.resultSource = new TaskCompletionSource();
        this.hasFailure = false;
        this.connectionResults = new ArrayMap();
        Iterator iterator = apis.iterator();
        while (iterator.hasNext()) {
            this.connectionResults.put(((ApiSpec) iterator.next()).getApiKey(), null);
        }
        this.remaining = this.connectionResults.keySet().size();
    }

    public final Task<Map<ApiKey<?>, String>> getTask() {
        return this.resultSource.getTask();
    }

    public final Set<ApiKey<?>> getClients() {
        return this.connectionResults.keySet();
    }

    /**
     * The task completes only when the count hits exactly zero. With no keys the count starts at
     * zero, so any report drives it negative and the task is not completed here.
     */
    public final void onResultReceived(ApiKey<?> client, ConnectionResult result, String error) {
        this.connectionResults.put(client, result);
        this.errorMessages.put(client, error);
        this.remaining--;
        if (!result.isSuccess()) {
            this.hasFailure = true;
        }
        // One result that is not a success fails the whole batch, but only once the last
        // result arrives. A second report for the same key still counts down.
        if (this.remaining != 0) {
            return;
        }
        if (this.hasFailure) {
            this.resultSource.setException(new BatchFailureException(this.connectionResults));
        } else {
            // The task's result is the errorMessages map itself, holding one message for each
            // reported key.
            this.resultSource.setResult(this.errorMessages);
        }
    }
}
