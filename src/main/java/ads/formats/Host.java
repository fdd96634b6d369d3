package ads.formats;

/**
 * The ad listener (IAdListener) side of the event queue, as EventDispatcherAdapter is the rewarded
 * video side: each event adds a task holding this host to the owner's pending list, and the
 * owner's flush hands it the ActionContext's listeners.
 */
public final class Host extends AdListenerStub {
    public final PendingTaskQueue owner;

    public Host(PendingTaskQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        PendingTaskQueue.getListeners(this.owner).add(new WebMessageListener(this));
    }

    @Override
    public final void onAdClosedByUser() {
        PendingTaskQueue.getListeners(this.owner).add((ResultListener2) context -> {
            if (context.listener != null) {
                context.listener.onAdClosedByUser();
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        PendingTaskQueue.getListeners(this.owner).add(new PositionCallback(this, errorCode));
    }

    @Override
    public final void onAdImpression() {
        PendingTaskQueue.getListeners(this.owner).add(new CloseHandler(this));
    }

    @Override
    public final void onAdLeftApplication() {
        PendingTaskQueue.getListeners(this.owner).add(new ItemTouchAdapter(this));
    }

    @Override
    public final void onAdLoaded() {
        PendingTaskQueue.getListeners(this.owner).add((ResultListener2) context -> {
            if (context.listener != null) {
                context.listener.onAdLoaded();
            }
        });
        PendingTaskQueue.getListeners(this.owner).add(new EventForwarder(this));
    }

    @Override
    public final void onAdOpened() {
        PendingTaskQueue.getListeners(this.owner).add(new ClickEventForwarder(this));
    }

    /** An app event (its name and info) for the app-event listener. */
    public final void onAppEvent(String name, String info) {
        PendingTaskQueue.getListeners(this.owner).add(new StringPairNotifier(this, name, info));
    }
}
