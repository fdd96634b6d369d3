package ads.formats;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * One of the hub's components (AdServiceLocator.getLogger()). Its one caller,
 * CacheServiceConnector.connect, takes the looper the cache-service client runs its callbacks on;
 * it is a background thread's, started on first use and kept.
 */
@ads.formats.Keep
public final class Logger {
    public final Object lock = new Object();
    public HandlerThread thread;

    public Looper getLooper() {
        synchronized (this.lock) {
            if (this.thread == null) {
                this.thread = new HandlerThread("LooperProvider");
                this.thread.start();
            }
            return this.thread.getLooper();
        }
    }
}
