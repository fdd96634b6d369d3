/*
 * A FlagKey whose value is a Boolean. It is read from SharedPreferences or a JSONObject under the
 * flag's key, falling back to the default when the key is absent, and it is written back through a
 * preferences editor.
 */
package ads.formats;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A flag that holds a boolean value.
 */
public final class BooleanFlag extends FlagKey {

    public BooleanFlag(int id, String tag, Boolean defaultValue) {
        super(id, tag, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return Boolean.valueOf(preferences.getBoolean(getKey(), ((Boolean) getDefaultValue()).booleanValue()));
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return Boolean.valueOf(json.optBoolean(getKey(), ((Boolean) getDefaultValue()).booleanValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        // The value must be a non-null Boolean, because it is cast and unboxed.
        editor.putBoolean(getKey(), ((Boolean) value).booleanValue());
    }

}
