/*
 * Collects result listeners and, on flush, posts one InterstitialEventRunnable per listener to the
 * shared ActivityInfo handler, each carrying the same context.
 */
package ads.formats;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class PendingTaskQueue {
    public final List<ResultListener2> listeners = new ArrayList<>();

    // Accessor for the queued listeners.
    public static List getListeners(PendingTaskQueue queue) {
        return queue.listeners;
    }

    public final void flush(ActionContext eventFiredContext) {
        Handler handler = ActivityInfo.handler;
        for (ResultListener2 resultListener2 : this.listeners) {
            handler.post(new InterstitialEventRunnable(this, resultListener2, eventFiredContext));
        }
        // The list is cleared only after the loop, since removing during the for-each would throw,
        // and clearing prevents a later flush from posting the same listeners again.
        this.listeners.clear();
    }
}
