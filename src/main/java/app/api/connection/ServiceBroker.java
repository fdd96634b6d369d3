/*
 * Listens for a tracked pending result to complete and then removes it from its ApiResultTracker's
 * pending results. The status is ignored, so success, failure and cancellation all remove it.
 */
package app.api.connection;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Drops a tracked result from its tracker once the result completes.
 */
public final class ServiceBroker implements PendingResult.StatusListener {
    public final ApiResultTracker tracker;
    public final BasePendingResult<?> result;

    public ServiceBroker(ApiResultTracker tracker, BasePendingResult<?> result) {
        this.tracker = tracker;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        ApiResultTracker.getPendingResults(tracker).remove(result);
    }
}
