/*
 * Rate-limits frame callbacks from a SurfaceTexture. A frame is passed on only if it is the first
 * since construction or reset, or if its timestamp lies at least a flag-set interval from the last
 * frame passed on. When it is passed on, the call is posted to a shared Handler rather than made
 * on the caller's thread.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

@Keep
@TargetApi(14)
public final class FrameThrottle {
    public final long minIntervalNanos;
    public long lastTimestamp;
    public boolean frameReady;

    public FrameThrottle() {
        FlagKey<Long> key = Flags2.defaultFlag;
        long interval = FlagStore.getMetricsSink().fetchFlag(key);
        // The flag value is read as milliseconds and compared with nanosecond timestamps; for
        // example, 100 becomes 100,000,000 ns.
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(interval);
        this.frameReady = true;
    }

    public final void reset() {
        this.frameReady = true;
    }

    public final void onFrameAvailable(SurfaceTexture surface, ViewEventListener listener) {
        if (listener == null) return;

        long ts = surface.getTimestamp();
        // Math.abs lets a timestamp that moved backwards by at least the interval pass too.
        boolean ready = this.frameReady || Math.abs(ts - this.lastTimestamp) >= this.minIntervalNanos;

        if (ready) {
            this.frameReady = false;
            this.lastTimestamp = ts;

            // Hand the callback to the shared handler
            Handler handler = ActivityInfo.handler;
            Runnable task = new InvokeRunnable(this, listener);
            handler.post(task);
        }
    }
}
