package ads.formats;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A flag that holds a float value (the flags the web-view and cache code read as Float). Written from
 * its callers, on the pattern of BooleanFlag.
 */
public final class FloatFlag extends FlagKey {

    public FloatFlag(int id, String tag, Float defaultValue) {
        super(id, tag, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return Float.valueOf(preferences.getFloat(getKey(), ((Float) getDefaultValue()).floatValue()));
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return Float.valueOf((float) json.optDouble(getKey(), ((Float) getDefaultValue()).floatValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putFloat(getKey(), ((Float) value).floatValue());
    }
}
