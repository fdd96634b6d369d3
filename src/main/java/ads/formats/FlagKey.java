package ads.formats;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A flag of the google_ads_flags preferences: its type (SettingsRegistry.saveTo writes only type
 * 1), its key and its default. Each kind of value reads itself from the preferences and from the
 * JSON the ad module gets, and writes itself into a preferences editor. Each flag registers itself
 * in the flag registry (FlagStore.getCacheStore()) when it is made, so the module's saveTo writes it.
 */
public abstract class FlagKey<T> {
    public final int type;
    public final String key;
    public final T defaultValue;

    public FlagKey(int type, String key, T defaultValue, EmptyHolder holder) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        FlagStore.getCacheStore().addEntry(this);
    }

    public final int getType() {
        return this.type;
    }

    public final String getKey() {
        return this.key;
    }

    public final T getDefaultValue() {
        return this.defaultValue;
    }

    public abstract T readFromPreferences(SharedPreferences preferences);

    public abstract T readFromJson(JSONObject json);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T value);
}
