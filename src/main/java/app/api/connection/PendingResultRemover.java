/*
 * Removal callback that PendingResultManager installs on each added result; when a result reports
 * its removal, it is deleted from that manager's pending set.
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements RemovalCallback {
    public final PendingResultManager manager;

    public PendingResultRemover(PendingResultManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResultRemoved(BasePendingResult<?> basePendingResult) {
        manager.pendingResults.remove(basePendingResult);
    }
}
