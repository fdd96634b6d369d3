/*
 * Identity conversion between JSONObject and Object: parse returns its argument, and toJson casts
 * it back, throwing ClassCastException for anything else.
 */
package ads.formats;

import org.json.JSONObject;

public final class JsonObjectAdapter implements JsonParser, JsonConverter2 {
    @Override
    public final Object parse(JSONObject parameter) { return parameter; }

    @Override
    public final JSONObject toJson(Object parameter) { return (JSONObject)parameter; }
}
