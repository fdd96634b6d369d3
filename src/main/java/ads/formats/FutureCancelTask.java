/*
 * Runnable that cancels the paired Future, allowing interruption, only when the AdListener reports
 * it is cancelled; otherwise running it does nothing.
 */
package ads.formats;

import java.util.concurrent.Future;

public final class FutureCancelTask implements Runnable {
    public final AdListener task;
    public final Future future;

    public FutureCancelTask(AdListener task, Future future) {
        this.task = task;
        this.future = future;
    }

    @Override
    public final void run() {
        AdListener task = this.task;
        Future future = this.future;
        if (task.isCancelled()) {
            future.cancel(true);
        }
    }
}
