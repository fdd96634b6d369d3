package ads.formats;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A flag that holds a long value (the flags the web-view and cache code read as Long). Written from
 * its callers, on the pattern of BooleanFlag.
 */
public final class LongFlag extends FlagKey {

    public LongFlag(int id, String tag, Long defaultValue) {
        super(id, tag, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return Long.valueOf(preferences.getLong(getKey(), ((Long) getDefaultValue()).longValue()));
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return Long.valueOf(json.optLong(getKey(), ((Long) getDefaultValue()).longValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putLong(getKey(), ((Long) value).longValue());
    }
}
