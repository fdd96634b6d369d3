package ads.formats;

import ads.adapter.events.AdResultListener;

import org.json.JSONObject;

@Keep
public interface JsonRequestHandler<T> {
    void addListener(String event, AdResultListener<? super T> listener);

    void clearAll();

    FutureResult<JSONObject> fetchFirst(JSONObject json);

    void removeListener(String event, AdResultListener<? super T> listener);

    FutureResult<JSONObject> fetchSecond(JSONObject json);

    void sendEvent(String event, JSONObject json);

    FutureResult<JSONObject> fetchThird(JSONObject json);

    FutureResult<JSONObject> fetchFourth(JSONObject json);
}
