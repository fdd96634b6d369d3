package ads.formats;

import android.os.SystemClock;

/**
 * Rate limit of the active-view scroll updates (ActiveViewUnit, ActiveViewTracker): tryAcquire
 * answers true at most once per interval, the first call always, and each true starts the next
 * interval.
 */
public final class Throttler {
    public final long intervalMs;
    public final Object lock = new Object();
    public long lastAcquiredMs = Long.MIN_VALUE;

    public Throttler(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long now = SystemClock.elapsedRealtime();
            if (this.lastAcquiredMs != Long.MIN_VALUE && now - this.lastAcquiredMs < this.intervalMs) {
                return false;
            }
            this.lastAcquiredMs = now;
            return true;
        }
    }
}
