package ads.formats;

import org.json.JSONObject;

import java.util.Map;

/**
 * AdWebView's ways to send an event to the page's JavaScript, each building a script and running
 * it through the view's script runner (EventListener2.onError, which AdWebView drops once it is
 * destroyed). Written from AdWebView's calls, on the scripts AdWebView4 builds inline for the same
 * calls: an event for the page's message receiver (a map or a JSON object), or a call of the named
 * function with the parameters.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** The map as JSON, to the page's message receiver (AdWebView4.dispatchMapEvent). */
    public static void dispatchMapEvent(EventListener2 view, String eventName, Map params) {
        sendJsonEvent(view, eventName, params == null ? new JSONObject() : new JSONObject(params));
    }

    /** To the page's message receiver, if the page defines one (AdWebView4.dispatchJsonEvent). */
    public static void sendJsonEvent(EventListener2 view, String eventName, JSONObject params) {
        String json = (params == null ? new JSONObject() : params).toString();
        String script = "(window.AFMA_ReceiveMessage || function() {})('" + eventName + "'," + json + ");";
        AdsLog.debug("Dispatching AFMA event: " + script);
        view.onError(script);
    }

    /** A call of the function eventName with the JSON object (AdWebView4.onEvent). */
    public static void dispatchJsonEvent(EventListener2 view, String eventName, JSONObject params) {
        dispatchEvent(view, eventName, (params == null ? new JSONObject() : params).toString());
    }

    /** A call of the function eventName with params as its argument text. */
    public static void dispatchEvent(EventListener2 view, String eventName, String params) {
        view.onError(eventName + "(" + params + ");");
    }
}
