/*
 * Supplies two asynchronous JSONObject-to-JSONObject functions, one for requests and one for
 * responses.
 */
package ads.formats;

import org.json.JSONObject;

public interface JsonTransformSource {
    AsyncFunction<JSONObject, JSONObject> getRequestTransform();

    AsyncFunction<JSONObject, JSONObject> getResponseTransform();
}
