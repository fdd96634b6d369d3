/*
 * Carries a bridge call, request, payload and collector until a result arrives, then hands them to
 * JsBridgeCall.dispatch.
 */
package ads.formats;

public final class ResultDispatcher implements ResultCallback4 {
    public final JsBridgeCall call;
    public final AdRequest request;
    public final Object payload;
    public final AdListener collector;

    public ResultDispatcher(JsBridgeCall call, AdRequest request, Object payload, AdListener collector) {
        this.call = call;
        this.request = request;
        this.payload = payload;
        this.collector = collector;
    }

    @Override // ads.formats.ResultCallback4
    public final void onResult(Object obj) {
        // The incoming object must be a JsMessenger, because any other type fails the cast with
        // ClassCastException.
        JsBridgeCall.dispatch(this.call, this.request, (JsMessenger) obj, this.payload, this.collector);
    }
}
