/*
 * Keeps weak references to outstanding pending results and task sources, each with a flag, and
 * ends them in bulk with a status. track registers a result and attaches a ServiceBroker status
 * listener. cancelAll and failAll both go through cancelPending, which snapshots both maps and
 * ends the entries the chosen mode selects. hasPending reports whether either map still holds an
 * entry.
 */
package app.api.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.Result;
import api.internal.pending.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ApiResultTracker {
    /**
     * Weak keys let an entry drop out once its key is otherwise unreachable. The synchronized
     * wrapper guards single calls, but copying iterates, so cancelPending locks on each map while
     * it copies it.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<TaskCompletionSource<?>, Boolean> pendingBatches = Collections.synchronizedMap(new WeakHashMap());

    /**
     * The flag stored here decides whether failAll reaches this result: cancelPending ends flagged
     * entries in both modes and unflagged ones only under cancelAll.
     */
    public final void track(BasePendingResult<? extends Result> result, boolean skipCancel) {
        this.pendingResults.put(result, Boolean.valueOf(skipCancel));
        result.addStatusListener(new ServiceBroker(this, result));
    }

    /**
     * Passing true ends every tracked result and batch with DO_NOT_USE, whatever its flag.
     */
    public final void cancelAll() {
        cancelPending(true, PendingResultManager.DO_NOT_USE);
    }

    /**
     * Passing false ends only entries whose flag is true, using SIGN_OUT_STATUS, and leaves the
     * rest untouched.
     */
    public final void failAll() {
        cancelPending(false, ApiManager.SIGN_OUT_STATUS);
    }

    public final boolean hasPending() {
        return (this.pendingResults.isEmpty() && this.pendingBatches.isEmpty()) ? false : true;
    }

    // Works on copies so that entries may be removed while they are being cancelled.
    public final void cancelPending(boolean cleanupBatches, Status status) {
        Map temp;
        Map temp2;
        Map.Entry entry;
        synchronized (this.pendingResults) {
            temp = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingBatches) {
            temp2 = new HashMap(this.pendingBatches);
        }
        Iterator iterator = temp.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if (cleanupBatches || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).zab(status);
            }
        }
        iterator = temp2.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            // Batches use the same rule as results, but each one is failed with a ApiException
            // that wraps the status.
            if (cleanupBatches || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    public static Map getPendingResults(ApiResultTracker tracker) {
        return tracker.pendingResults;
    }
}
