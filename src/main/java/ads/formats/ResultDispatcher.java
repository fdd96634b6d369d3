package ads.formats;

/**
 * Holds the call arguments until the messenger is available, then forwards all of them in one
 * dispatch.
 */
public final class ResultDispatcher implements ResultCallback4 {
    public final JsBridgeCall call;
    public final AdRequestInfo request;
    public final Object payload;
    public final WindowPropertyCollector collector;

    public ResultDispatcher(JsBridgeCall call, AdRequestInfo request, Object payload, WindowPropertyCollector collector) {
        this.call = call;
        this.request = request;
        this.payload = payload;
        this.collector = collector;
    }

    @Override // ads.formats.ResultCallback4
    public final void onValue(Object obj) {
        JsBridgeCall.dispatchCall(this.call, this.request, (JsMessenger) obj, this.payload, this.collector);
    }
}
