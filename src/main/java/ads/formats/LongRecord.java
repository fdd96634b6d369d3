/*
 * Three nullable Long values stored under integer keys 0, 1 and 2, converted to and from a
 * serialized string through SerializedMapCodec.
 */
package ads.formats;

import java.util.HashMap;

public final class LongRecord extends SerializedMapCodec<Integer, Long> {

  public Long second;
  public Long first;
  public Long third;

  @Override
  public final HashMap<Integer, Long> toMap() {
    HashMap<Integer, Long> map = new HashMap<>();
    map.put(0, first);
    map.put(1, second);
    map.put(2, third);

    return map;
  }

  public LongRecord(String secureSignal) {
    parse(secureSignal);
  }

  /**
   * A null decode leaves the fields as they were; a key missing from a decoded map sets its field
   * to null.
   */
  public final void parse(String secureSignals) {
    HashMap<Integer, Long> map = SerializedMapCodec.decodeMap(secureSignals);
    if (map != null) {
      first = map.get(0);
      second = map.get(1);
      third = map.get(2);
    }
  }
}
