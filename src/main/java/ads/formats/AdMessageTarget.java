package ads.formats;

import java.util.Map;

import org.json.JSONObject;

/**
 * Events an ad web view sends to its page's message receiver (window.AFMA_ReceiveMessage), as a
 * map or as a JSON object. Part of the {@link AdWebView3} contract.
 */
public interface AdMessageTarget {
    void dispatchMapEvent(String eventName, Map<String, ?> params);

    void dispatchJsonEvent(String eventName, JSONObject params);
}
