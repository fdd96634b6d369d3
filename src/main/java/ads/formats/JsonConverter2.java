/*
 * Converts a value of type T into a JSONObject.
 */
package ads.formats;

import org.json.JSONObject;

public abstract interface JsonConverter2<T>
{
  public abstract JSONObject toJson(T value);
}
