/*
 * Wraps an Android Handler to post delayed runnables and remove pending ones.
 */
package ads.adapter;

import android.os.Handler;

public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public final void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    /**
     * Returns false when the runnable could not be queued, as postDelayed reports.
     */
    public final boolean schedule(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(runnable, delayMillis);
    }
}
