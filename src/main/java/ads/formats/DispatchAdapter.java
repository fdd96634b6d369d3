package ads.formats;

/**
 * Notifies the event listener of the result, if one is set, of an ad impression.
 */
public final class DispatchAdapter implements ResultListener2 {

    public DispatchAdapter(EventDispatcherAdapter interceptor) {
    }

    @Override
    public final void onResult(ActionContext result) {
        AdEventListener6 eventListener = result.eventListener;
        // With no listener set, the impression is dropped silently.
        if (eventListener != null) {
            eventListener.onAdImpression();
        }
    }
}
