/*
 * String flag read from shared preferences or a JSON object under its key, falling back to the
 * default value when the key is absent, and written back with putString.
 */
package ads.formats;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A type-safe FlagKey for an {@code String} type.
 */
public final class StringFlag extends FlagKey {
  public StringFlag(int flagType, String key, String defaultValue) {
    super(flagType, key, defaultValue, null);
  }

  @Override
  public final Object readFromPreferences(SharedPreferences sharedPreferences) {
    return sharedPreferences.getString(getKey(), (String) getDefaultValue());
  }

  @Override
  public final Object readFromJson(JSONObject jsonObject) {
    return jsonObject.optString(getKey(), (String) getDefaultValue());
  }

  @Override
  public final void writeToEditor(SharedPreferences.Editor sharedPreferencesEditor, Object value) {
    // The value is cast to String, so passing any other type throws ClassCastException.
    sharedPreferencesEditor.putString(getKey(), (String) value);
  }
}
