/*
 * Mutable holder for an int type, an untyped value and a long timestamp, with no logic.
 */
package ads.formats;

public final class SettingsValue {
  public int type;
  public Object value;
  public long timestamp;
}
