package ads.formats;

import org.json.JSONObject;

/** The answer of the JS engine's page to one call ({@link CallbackRegistry}). */
public interface JsReplyCallback {
    /** The page reported a failure, with its reason (may be null). */
    void onSuccess(String failReason);

    /** The page's JSON result. */
    void onJsonSuccess(JSONObject result);
}
