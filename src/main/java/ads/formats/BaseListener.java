package ads.formats;

/**
 * Takes a native ad's callbacks as they arrive; QueueEnqueuer queues each for the listeners its
 * PendingTaskQueue is flushed to.
 */
public abstract class BaseListener {
    public abstract void enqueue(NativeAdCallbacks callback);
}
