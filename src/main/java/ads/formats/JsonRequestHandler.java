/*
 * Lets callers attach and detach result listeners per event name, clear them all, and push a named
 * event with a JSON payload. Four separate fetch operations each take a JSON object and answer
 * asynchronously with a future JSON result.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import org.json.JSONObject;

@Keep
public interface JsonRequestHandler<T> {
    void addListener(String event, AdResultListener<? super T> listener);

    void clearAll();

    ListenableFuture<JSONObject> fetchFirst(JSONObject json);

    void removeListener(String event, AdResultListener<? super T> listener);

    ListenableFuture<JSONObject> fetchSecond(JSONObject json);

    void sendEvent(String event, JSONObject json);

    ListenableFuture<JSONObject> fetchThird(JSONObject json);

    ListenableFuture<JSONObject> fetchFourth(JSONObject json);
}
