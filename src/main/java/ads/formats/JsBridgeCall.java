/*
 * Turns an input into a future result by calling a named JavaScript method through a messenger.
 * convert asks the engine for a request and hands it a success dispatcher and a failure handler;
 * sendToJs registers a callback under a fresh id, then sends that id alongside the converted
 * arguments.
 */
package ads.formats;

import org.json.JSONObject;

import ads.adapter.AdServiceLocator;

@Keep
public final class JsBridgeCall<I, O> implements AsyncFunction<I, O> {
    public final JsonConverter2<I> decoder;
    public final JsonParser<O> encoder;
    public final EngineLoader jsEngine;
    public final String methodName;

    public JsBridgeCall(EngineLoader jsEngine, String methodName, JsonConverter2<I> decoder, JsonParser<O> encoder) {
        this.jsEngine = jsEngine;
        this.methodName = methodName;
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static JsonParser getEncoder(JsBridgeCall call) {
        return call.encoder;
    }

    public static void dispatch(JsBridgeCall call, AdRequest request, JsMessenger jsEngineComm, Object obj, AdListener completer) {
        call.sendToJs(request, jsEngineComm, obj, completer);
    }

    public final void sendToJs(AdRequest request, JsMessenger jsEngineComm, I obj, AdListener<O> completer) {
        try {
            AdServiceLocator.getInstance();
            String generateId = ActivityInfo.generateId();
            // Registration comes before the send, so the callback is already registered when the
            // message leaves.
            CallbackRegistry.callbacks.register(generateId, new JsonResultCallback(this, request, completer));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", generateId);
            // The message shape is {"id": generated id, "args": the JSON from decoder.toJson}.
            jSONObject.put("args", this.decoder.toJson(obj));
            jsEngineComm.send(this.methodName, jSONObject);
        } catch (Exception e) {
            try {
                // Any failure, including a JSON or conversion error, completes the returned future
                // exceptionally instead of propagating.
                completer.setException(e);
                AdsLog.errorWithThrowable("Unable to invokeJavaScript", e);
            } finally {
                // The request is released here only when sending failed.
                request.release();
            }
        }
    }

    @Override
    public final ListenableFuture<O> convert(I i) {
        AdListener<O> adListener = new AdListener<>();
        AdRequest createRequest = this.jsEngine.createRequest(null);
        // The listener is returned before the request finishes; both handlers receive it, so
        // either path can complete it.
        createRequest.execute(new ResultDispatcher(this, createRequest, i, adListener), new JavascriptEngineFailure(this, adListener, createRequest));
        return adListener;
    }

    @Override
    public final ListenableFuture<O> apply(I i) {
        return convert(i);
    }
}
