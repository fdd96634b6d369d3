/*
 * Record of four strings and a timestamp under keys 0 to 4, serialized through SerializedMapCodec;
 * toMap and parse use the same key for each field.
 */
package ads.formats;

import java.util.HashMap;

public final class StringLongRecord extends SerializedMapCodec<Integer, Object> {

  /**
   * These defaults, empty strings and -1, also stand for absent keys after parse.
   */
  public String label = "";
  public long timestamp = -1L;
  public String source = "";
  public String destination = "";
  public String extra = "";

  @Override
  public final HashMap<Integer, Object> toMap() {
    HashMap<Integer, Object> map = new HashMap<>();
    map.put(0, label);
    map.put(4, extra);
    map.put(3, destination);
    map.put(2, source);
    map.put(1, timestamp);

    return map;
  }

  public StringLongRecord() {
  }

  public StringLongRecord(String secureSignal) {
    this();
    parse(secureSignal);
  }

  /**
   * A null decode leaves every field unchanged; otherwise each key missing from the map resets its
   * field to its default, so parsing replaces values rather than merging them.
   */
  public final void parse(String secureSignals) {
    HashMap<Integer, Object> map = SerializedMapCodec.decodeMap(secureSignals);
    if (map != null) {
      label = map.get(0) == null ? "" : (String) map.get(0);
      // The (long) cast unboxes through Long, so key 1 has to hold a Long.
      timestamp = map.get(1) == null ? -1L : (long) map.get(1);
      source = map.get(2) == null ? "" : (String) map.get(2);
      destination = map.get(3) == null ? "" : (String) map.get(3);
      extra = map.get(4) == null ? "" : (String) map.get(4);
    }
  }
}
