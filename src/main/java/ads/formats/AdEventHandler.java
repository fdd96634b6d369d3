package ads.formats;

public final class AdEventHandler implements ResultListener2 {
    public AdEventHandler(AdListenerSource source) {
    }

    @Override
    public final void onResult(ActionContext actionContext) {
        AdEventListener6 adEventListener6 = actionContext.connectionTimeout;
        // The listener is optional. If none is set, the result is ignored.
        if (adEventListener6 != null) {
            adEventListener6.onVideoEnd();
        }
    }
}
