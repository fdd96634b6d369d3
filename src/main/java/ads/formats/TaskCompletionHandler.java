package ads.formats;

public final class TaskCompletionHandler implements ResultListener2 {
    /**
     * The constructor argument is not stored.
     */
    public TaskCompletionHandler(AdListenerHost adListenerHost) {
    }

    @Override
    public final void onResult(ActionContext actionContext) {
        // Does nothing when the context has no listener.
        AdEventListener6 adEventListener6 = actionContext.adListener;
        if (adEventListener6 != null) {
            adEventListener6.onAdSwipeGesture();
        }
    }
}
