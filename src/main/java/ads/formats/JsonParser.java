package ads.formats;

import org.json.JSONObject;

/**
 * Parses a value of type {@code T} from a {@link JSONObject}.
 */
public interface JsonParser<T> {
  /**
   * Implementations decide how missing or malformed fields are handled.
   */
  T parse(JSONObject object);
}
