/*
 * Holds eleven Long settings keyed 0 to 10 and moves them to and from a Base64 string through
 * SerializedMapCodec. The constructor decodes the string into the slots, and the inherited
 * toString serializes the map built by toMap, so a string made by toString restores the same
 * slots.
 */
package ads.formats;

import java.util.HashMap;

/**
 * Provides a typed map for long values with fixed indices.
 */
public final class LongSettingsMap extends SerializedMapCodec<Integer, Long> {
  public Long slot0;
  public Long slot1;
  public Long slot2;
  public Long slot3;
  public Long slot4;
  public Long slot5;
  public Long slot6;
  public Long slot7;
  public Long slot8;
  public Long slot9;
  public Long slot10;

  public LongSettingsMap(String encoded) {
    loadFrom(encoded);
  }

  @Override
  public final HashMap<Integer, Long> toMap() {
    // All eleven keys are always put, with null values for empty slots.
    HashMap<Integer, Long> result = new HashMap();
    result.put(Integer.valueOf(0), this.slot0);
    result.put(Integer.valueOf(1), this.slot1);
    result.put(Integer.valueOf(2), this.slot2);
    result.put(Integer.valueOf(3), this.slot3);
    result.put(Integer.valueOf(4), this.slot4);
    result.put(Integer.valueOf(5), this.slot5);
    result.put(Integer.valueOf(6), this.slot6);
    result.put(Integer.valueOf(7), this.slot7);
    result.put(Integer.valueOf(8), this.slot8);
    result.put(Integer.valueOf(9), this.slot9);
    result.put(Integer.valueOf(10), this.slot10);
    return result;
  }

  public final void loadFrom(String encoded) {
    HashMap<Integer, Long> map = decodeMap(encoded);
    // A null map from an empty or undecodable string leaves every slot unchanged, while keys
    // missing from a decoded map set their slot to null.
    if (map != null) {
      this.slot0 = map.get(Integer.valueOf(0));
      this.slot1 = map.get(Integer.valueOf(1));
      this.slot2 = map.get(Integer.valueOf(2));
      this.slot3 = map.get(Integer.valueOf(3));
      this.slot4 = map.get(Integer.valueOf(4));
      this.slot5 = map.get(Integer.valueOf(5));
      this.slot6 = map.get(Integer.valueOf(6));
      this.slot7 = map.get(Integer.valueOf(7));
      this.slot8 = map.get(Integer.valueOf(8));
      this.slot9 = map.get(Integer.valueOf(9));
      this.slot10 = map.get(Integer.valueOf(10));
    }
  }
}
