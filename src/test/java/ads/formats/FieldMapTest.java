/*
 * Tests a field map that keeps its lowest-numbered entries in a fixed-size array list and the rest
 * in an overflow, checking sorted order, reverse iteration, the entry-set view, freezing and the
 * map-field merge adapter. Field is a bare descriptor keyed and ordered by number alone, and
 * numbers() reduces any entry sequence to its field numbers so each order is compared as a list of
 * integers.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The runtime copy's field map: sorted entries, descending iteration, freezing. */
public class FieldMapTest {
  /** A field of a message: its number orders it; repeated fields hold lists. */
  private static final class Field implements FieldDescriptor<Field> {
    /**
     * The only value compareTo, equals and hashCode read, so Field(5, true, false) and Field(5,
     * true) are the same key; the freezing test looks field 5 up that way.
     */
    final int number;
    final boolean repeated;
    final boolean packed;

    /**
     * Sets repeated and packed alike, so Field(n, true) is a packed repeated field and Field(n,
     * false) a plain one; the three-argument form gives a repeated but unpacked field.
     */
    Field(int number, boolean packed) {
      this(number, packed, packed);
    }

    Field(int number, boolean repeated, boolean packed) {
      this.number = number;
      this.repeated = repeated;
      this.packed = packed;
    }

    @Override public int getNumber() { return number; }
    /**
     * The type and merge methods give fixed answers or hand back their first argument, so Fields
     * differ only in number and the two flags.
     */
    @Override public WireFormat.FieldType getHashType() { return WireFormat.FieldType.INT32; }
    @Override public WireFormat.JavaType getMapType() { return WireFormat.JavaType.INT; }
    @Override public CurveBuilder mergeValue(CurveBuilder to, CurveParams from) { return to; }
    @Override public boolean isRepeated() { return repeated; }
    @Override public boolean isPacked() { return packed; }
    @Override public MessageBase combineValues(MessageBase a, MessageBase b) { return a; }
    @Override public int compareTo(Field other) { return Integer.compare(number, other.number); }
    @Override public boolean equals(Object o) { return o instanceof Field && ((Field) o).number == number; }
    @Override public int hashCode() { return number; }
    @Override public String toString() { return "#" + number; }
  }

  /**
   * Casts each element to a Map.Entry keyed by Field, so anything else fails with
   * ClassCastException.
   */
  private static List<Integer> numbers(Iterable<?> entries) {
    List<Integer> out = new ArrayList<>();
    for (Object e : entries) {
      out.add(((Field) ((Map.Entry<?, ?>) e).getKey()).number);
    }
    return out;
  }

  @Test
  public void entriesStaySortedAcrossListAndOverflowAndIterateBothWays() {
    // Capacity 2: after five puts in scrambled order the list holds two entries and the rest sit
    // in the overflow, yet the entry set still walks 1 to 5.
    UnmodifiableMapField map = new UnmodifiableMapField(2);
    for (int n : new int[] {5, 1, 4, 2, 3}) {
      map.put(new Field(n, false), "v" + n);
    }
    assertEquals(5, map.size());
    assertEquals(2, map.getListSize());
    assertEquals(Arrays.asList(1, 2, 3, 4, 5), numbers(map.entrySet()));
    assertEquals(Arrays.asList(5, 4, 3, 2, 1), numbers(new EntryIterable(map)));
    assertEquals("v4", map.get(new Field(4, false)));

    // Removing field 1 frees a list slot and field 3 moves up from the overflow, so the list reads
    // 2, 3: the list keeps the lowest numbers.
    assertEquals("v1", map.remove(new Field(1, false)));
    assertEquals(Arrays.asList(2, 3), numbers(Arrays.asList(map.getListEntry(0), map.getListEntry(1))));
    assertEquals(Arrays.asList(2, 3, 4, 5), numbers(map.entrySet()));

    MapEntrySet entries = new MapEntrySet(map);
    // The entry set writes through to the map: adding an entry equal to one present returns false,
    // contains matches the value as well as the key, and adding a new entry or removing a matching
    // one changes the map.
    assertFalse(entries.add(new AbstractMap.SimpleEntry<>(new Field(2, false), "v2")));
    assertTrue(entries.contains(new AbstractMap.SimpleEntry<>(new Field(3, false), "v3")));
    assertFalse(entries.contains(new AbstractMap.SimpleEntry<>(new Field(3, false), "other")));
    assertTrue(entries.add(new AbstractMap.SimpleEntry<>(new Field(1, false), "new")));
    assertTrue(entries.remove(new AbstractMap.SimpleEntry<>(new Field(5, false), "v5")));
    assertEquals(Arrays.asList(1, 2, 3, 4), numbers(map.entrySet()));
  }

  @Test
  public void freezingWrapsPackedListsAndRejectsChanges() {
    // Capacity 1 puts field 1 in the list and fields 2, 3 and 5 in the overflow, so freezing is
    // checked in both stores.
    UnmodifiableMapField map = new UnmodifiableMapField(1);
    List<Integer> packedInList = new ArrayList<>(Arrays.asList(1));
    List<Integer> packedInOverflow = new ArrayList<>(Arrays.asList(2));
    List<Integer> plain = new ArrayList<>(Arrays.asList(3));
    map.put(new Field(1, true), packedInList);
    map.put(new Field(2, true), packedInOverflow);
    map.put(new Field(3, false), plain);
    map.put(new Field(5, true, false), new ArrayList<>(Arrays.asList(5)));
    map.makeImmutable();
    assertTrue(map.isImmutable());

    // Field 5 is repeated but not packed and its list is frozen too, so being repeated is enough.
    for (int n : new int[] {1, 2, 5}) {
      try {
        ((List<Integer>) map.get(new Field(n, true))).add(9);
        fail("repeated list of field " + n + " still changeable");
      } catch (UnsupportedOperationException expected) {
      }
    }
    ((List<Integer>) map.get(new Field(3, false))).add(9);
    // The non-repeated field's value is the very list that was put, and it stays changeable after
    // freezing.
    assertEquals(Arrays.asList(3, 9), plain);

    // Once frozen, an entry's setValue, put and the entry set's clear all throw
    // UnsupportedOperationException.
    try {
      map.getListEntry(0).setValue(null);
      fail();
    } catch (UnsupportedOperationException expected) {
    }
    try {
      map.put(new Field(4, false), "x");
      fail();
    } catch (UnsupportedOperationException expected) {
    }
    try {
      new MapEntrySet(map).clear();
      fail();
    } catch (UnsupportedOperationException expected) {
    }
  }

  @Test
  public void mapFieldsMergeIntoACopyWhenFrozen() {
    MapAdapter maps = new MapOperations();
    // getKey(null) gives a new empty, changeable MapFieldLite; wrapValue freezes it in place and
    // returns the same object, and containsKey reports whether it is frozen.
    MapFieldLite<String, Integer> frozen = (MapFieldLite<String, Integer>) maps.getKey(null);
    frozen.put("a", 1);
    assertFalse(maps.containsKey(frozen));
    assertSame(frozen, maps.wrapValue(frozen));
    assertTrue(maps.containsKey(frozen));
    try {
      frozen.put("b", 2);
      fail();
    } catch (UnsupportedOperationException expected) {
    }

    MapFieldLite<String, Integer> other = (MapFieldLite<String, Integer>) maps.getKey(null);
    other.put("a", 5);
    other.put("b", 2);
    // Merging into a frozen map works on a copy: the result takes 5 for "a" from the other map and
    // adds "b", while the frozen map keeps its one entry.
    MapFieldLite<String, Integer> merged = (MapFieldLite<String, Integer>) maps.putValue(frozen, other);
    assertNotSame(frozen, merged);
    assertEquals(Integer.valueOf(5), merged.get("a"));
    assertEquals(Integer.valueOf(2), merged.get("b"));
    assertEquals(1, frozen.size());
    // An empty source leaves nothing to merge, so the frozen map itself comes back.
    assertSame(frozen, maps.putValue(frozen, maps.getKey(null)));
    assertEquals(0, maps.compareValues(1, maps.getKey(null), null));
  }
}
