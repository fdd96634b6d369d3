/*
 * Removes the tracked future from the shared pending-report collection whether it completes
 * successfully or fails; the reporter argument is not stored.
 */
package ads.formats;

import java.util.concurrent.Future;

public final class FutureRemovalCallback implements ResultCallback {
    public final Future future;

    public FutureRemovalCallback(SafeBrowsingReporter paramSafeBrowsingReporter, Future paramFuture) {
        this.future = paramFuture;
    }

    @Override
    public final void onSuccess(Object paramObject) {
        SafeBrowsingReporter.getPendingReports().remove(this.future);
    }

    @Override
    public final void onFailure(Throwable paramThrowable) {
        SafeBrowsingReporter.getPendingReports().remove(this.future);
    }
}
