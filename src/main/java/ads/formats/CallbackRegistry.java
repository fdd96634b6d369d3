package ads.formats;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.adapter.gmsg.AdResultListener;

/**
 * The pending calls into the JS engine, by call id ({@link JsBridgeCall} registers one before it
 * sends the message {@code {"id": ..., "args": ...}}). The engine's page answers with the gmsg
 * {@link #RESULT_GMSG} and the parameters {@code id} and either {@code result} (the JSON text of
 * the result) or {@code fail} (with {@code fail_reason}); {@link #handler} hands the answer to the
 * call's callback once.
 */
public final class CallbackRegistry {
    /** The gmsg the engine's page answers a call with. */
    public static final String RESULT_GMSG = "/jsResult";

    public static final CallbackRegistry callbacks = new CallbackRegistry();

    private final Map<String, JsReplyCallback> pending = new HashMap<>();

    /** The gmsg handler of {@link #RESULT_GMSG} (the engine's web view registers it). */
    public final AdResultListener<Object> handler = (source, params) -> answer(params);

    public final synchronized void register(String id, JsReplyCallback callback) {
        pending.put(id, callback);
    }

    public final synchronized JsReplyCallback remove(String id) {
        return pending.remove(id);
    }

    public final synchronized boolean isPending(String id) {
        return pending.containsKey(id);
    }

    /** Completes the call the parameters name; an unknown or answered id is ignored. */
    public final void answer(Map<String, String> params) {
        String id = params.get("id");
        JsReplyCallback callback = id == null ? null : remove(id);
        if (callback == null) {
            AdsLog.warn("Received result for unexpected method invocation: " + id);
            return;
        }
        if (params.containsKey("fail")) {
            callback.onSuccess(params.get("fail_reason"));
            return;
        }
        String result = params.get("result");
        if (result == null) {
            callback.onJsonSuccess(new JSONObject());
            return;
        }
        try {
            callback.onJsonSuccess(new JSONObject(result));
        } catch (JSONException e) {
            callback.onSuccess(e.getMessage());
        }
    }
}
