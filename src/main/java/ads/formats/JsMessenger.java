package ads.formats;

import org.json.JSONObject;

/**
 * A JavaScript engine's messenger (the web view bridges extend it): it hears events
 * ({@link EventListener2}) and sends a named call with JSON arguments to the page
 * (JsBridgeCall.sendToJs).
 */
public interface JsMessenger extends EventListener2 {
    void send(String method, JSONObject params);
}
