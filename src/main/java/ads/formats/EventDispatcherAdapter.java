/*
 * Turns each ad lifecycle callback into a task object: every override wraps this adapter, plus the
 * event's argument where there is one, in a class specific to that event and adds it to the
 * collection PendingTaskQueue.getListeners returns for the owner. Nothing is dispatched directly
 * here, so when and on which thread the tasks run depends on how the owner drains that collection.
 */
package ads.formats;

public final class EventDispatcherAdapter extends EventListenerBase {
    public final PendingTaskQueue owner;

    public EventDispatcherAdapter(PendingTaskQueue pendingTaskQueue) {
        this.owner = pendingTaskQueue;
    }

    @Override // ads.formats.EventListenerBase
    public final void onAdOpened() {
        PendingTaskQueue.getListeners(this.owner).add(new AdOpenedNotifier(this));
    }

    @Override // ads.formats.EventListenerBase
    public final void onAdClosed() {
        PendingTaskQueue.getListeners(this.owner).add(new DestroyListener(this));
    }

    @Override // ads.formats.EventListenerBase
    public final void onAdLeftApplication() {
        PendingTaskQueue.getListeners(this.owner).add(new AdLeftApplicationNotifier(this));
    }

    @Override // ads.formats.EventListenerBase
    public final void onAdFailedToLoad(int i) {
        // The failure code goes into CallbackListener unchanged.
        PendingTaskQueue.getListeners(this.owner).add(new CallbackListener(this, i));
    }

    @Override // ads.formats.EventListenerBase
    public final void onAdEvent(AdResponseInterface adResponseInterface) {
        // The response object is handed to PendingActionHandler by reference, not copied.
        PendingTaskQueue.getListeners(this.owner).add(new PendingActionHandler(this, adResponseInterface));
    }

    @Override // ads.formats.EventListenerBase
    public final void onAdImpression() {
        PendingTaskQueue.getListeners(this.owner).add(new DispatchAdapter(this));
    }

    @Override // ads.formats.EventListenerBase
    public final void onAdSwipeGesture() {
        PendingTaskQueue.getListeners(this.owner).add(new TaskCompletionHandler(this));
    }

    @Override // ads.formats.EventListenerBase
    public final void onVideoEnd() {
        PendingTaskQueue.getListeners(this.owner).add(new AdEventHandler(this));
    }
}
