/*
 * Listener that registers each callback by appending a ResponseDispatcher wrapping this listener
 * and the callback to its queue's listeners.
 */
package ads.formats;

public final class QueueEnqueuer extends BaseListener {
    public final PendingTaskQueue queue;

    public QueueEnqueuer(PendingTaskQueue queue2) {
        this.queue = queue2;
    }

    @Override
    public final void enqueue(NativeAdCallbacks callback) {
        PendingTaskQueue.getListeners(this.queue).add(new ResponseDispatcher(this, callback));
    }
}
