/*
 * Keeps three lists of flag keys: all flags, string flags and legacy string flags. The string
 * getters read each key's current value through FlagStore.getMetricsSink().fetchFlag, and saveTo
 * copies flag values from a JSON object into a SharedPreferences editor. Lists keep insertion
 * order, which sets the order of returned values.
 */
package ads.formats;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

@Keep
public final class SettingsRegistry {
  public final Collection<FlagKey<?>> entries = new ArrayList<>();
  public final Collection<FlagKey<String>> stringEntries = new ArrayList<>();
  public final Collection<FlagKey<String>> legacyStringEntries = new ArrayList<>();

  public SettingsRegistry() {}

  public final List<String> getStringValues() {
    List<String> values = new ArrayList<>();
    Iterator iterator = this.stringEntries.iterator();

    while (iterator.hasNext()) {
      FlagKey<String> entry = (FlagKey<String>) iterator.next();
      String value = FlagStore.getMetricsSink().fetchFlag(entry);
      // Null values are skipped, so the result can be shorter than the key list, and an empty
      // registry gives an empty list.
      if (value != null) {
        values.add(value);
      }
    }
    return values;
  }

  public final void saveTo(SharedPreferences.Editor editor, int version, JSONObject json) {
    Iterator iterator = this.entries.iterator();

    while (iterator.hasNext()) {
      FlagKey<?> flag = (FlagKey<?>) iterator.next();
      // Only flags whose getType() is 1 are copied; flags of any other type are left out, and the
      // editor is not committed here.
      if (flag.getType() == 1) {
        FlagKey<Object> typedFlag = (FlagKey<Object>) flag;
        typedFlag.writeToEditor(editor, flag.readFromJson(json));
      }
    }
  }

  public final void addEntry(FlagKey flag) {
    this.entries.add(flag);
  }

  public final void addLegacyStringEntry(FlagKey<String> entry) {
    this.legacyStringEntries.add(entry);
  }

  public final List<String> getAllStringValues() {
    // Legacy values are appended after the regular ones in the same list, again dropping nulls.
    List<String> list = getStringValues();
    Iterator iterator = this.legacyStringEntries.iterator();

    while (iterator.hasNext()) {
      FlagKey<String> key = (FlagKey<String>) iterator.next();
      String value = FlagStore.getMetricsSink().fetchFlag(key);
      if (value != null) {
        list.add(value);
      }
    }

    return list;
  }

  public final void addStringEntry(FlagKey<String> flag) {
    this.stringEntries.add(flag);
  }
}
