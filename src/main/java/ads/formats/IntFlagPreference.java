/*
 * Stores an integer flag: reads come from SharedPreferences or a JSON object under the flag's key,
 * falling back to the default, and writes go through putInt.
 */
package ads.formats;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class IntFlagPreference extends FlagKey {
    public IntFlagPreference(int i, String str, Integer num) {
        super(i, str, num, null);
    }

    @Override // ads.formats.FlagKey
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The default is cast to Integer and unboxed, so a null or non-Integer default throws.
        return Integer.valueOf(sharedPreferences.getInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }

    @Override // ads.formats.FlagKey
    public final Object readFromJson(JSONObject jSONObject) {
        return Integer.valueOf(jSONObject.optInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }

    @Override // ads.formats.FlagKey
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        // A non-Integer obj throws ClassCastException, and a null obj throws NullPointerException
        // on intValue.
        Integer num = (Integer) obj;
        editor.putInt(getKey(), num.intValue());
    }
}
