package ads.formats;

/**
 * The listeners an ad has been given, as the queued event tasks (ResultListener2) see them when a
 * PendingTaskQueue is flushed. Each task reads the one listener its event is meant for; a listener
 * not set is null and its events are dropped.
 */
public final class ActionContext {
    /** The ad's listener (IAdListener): loaded, failed to load, opened, closed, left, clicked, impression. */
    public AdEventListener4 listener;
    /** The rewarded video listener (IRewardedVideoAdListener), fed by EventDispatcherAdapter. */
    public AdEventListener6 adListener;
    /** The listener told when the ad has loaded. */
    public AdListenerRemote connectionHelper;
    /** The app-event listener: the event's name and its info. */
    public GassCallback gassCallback;
    /** The listener given the ad's result. */
    public ResultCallback2 resultCallback;
}
