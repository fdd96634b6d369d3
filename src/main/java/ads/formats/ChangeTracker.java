package ads.formats;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map sorted by key that keeps its first {@code maxArraySize} entries in a sorted list of
 * {@link KeyValueEntry}s and the rest in an overflow map. Once {@link #makeImmutable} has run,
 * every change throws {@link UnsupportedOperationException}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChangeTracker extends AbstractMap<Comparable, Object> {
  public final int maxArraySize;
  public final List<KeyValueEntry> entryList;
  public NavigableMap<Comparable, Object> overflowEntries;
  public boolean isImmutable;

  public ChangeTracker(int maxArraySize, EmptyHolder marker) {
    this.maxArraySize = maxArraySize;
    this.entryList = new ArrayList<>(maxArraySize);
    this.overflowEntries = new TreeMap<>();
  }

  public static void checkMutable(ChangeTracker tracker) {
    if (tracker.isImmutable) {
      throw new UnsupportedOperationException();
    }
  }

  /** The list part, in ascending key order. */
  public static List<KeyValueEntry> getList(ChangeTracker tracker) {
    return tracker.entryList;
  }

  /** The overflow part, in descending key order. */
  public static Map<Comparable, Object> getMap(ChangeTracker tracker) {
    return tracker.overflowEntries.descendingMap();
  }

  public void makeImmutable() {
    if (!isImmutable) {
      overflowEntries = Collections.unmodifiableNavigableMap(overflowEntries);
      isImmutable = true;
    }
  }

  public boolean isImmutable() {
    return isImmutable;
  }

  public int getListSize() {
    return entryList.size();
  }

  public Map.Entry<Comparable, Object> getListEntry(int index) {
    return entryList.get(index);
  }

  public Iterable<Map.Entry<Comparable, Object>> getOverflowEntries() {
    return overflowEntries.entrySet();
  }

  /** The list index of {@code key}, or -(insertion point) - 1 when it isn't in the list. */
  private int indexOf(Comparable key) {
    int low = 0;
    int high = entryList.size() - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      int cmp = key.compareTo(entryList.get(mid).getKey());
      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }

  @Override
  public Object put(Comparable key, Object value) {
    checkMutable(this);
    int index = indexOf(key);
    if (index >= 0) {
      return entryList.get(index).setValue(value);
    }
    int insertAt = -(index + 1);
    if (insertAt >= maxArraySize) {
      return overflowEntries.put(key, value);
    }
    if (entryList.size() == maxArraySize) {
      // The list is full: its last entry moves to the overflow to make room.
      KeyValueEntry last = entryList.remove(maxArraySize - 1);
      overflowEntries.put((Comparable) last.getKey(), last.getValue());
    }
    entryList.add(insertAt, new KeyValueEntry(this, key, value));
    return null;
  }

  @Override
  public Object get(Object key) {
    int index = indexOf((Comparable) key);
    return index >= 0 ? entryList.get(index).getValue() : overflowEntries.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return indexOf((Comparable) key) >= 0 || overflowEntries.containsKey(key);
  }

  @Override
  public Object remove(Object key) {
    checkMutable(this);
    int index = indexOf((Comparable) key);
    if (index < 0) {
      return overflowEntries.remove(key);
    }
    Object value = entryList.remove(index).getValue();
    if (!overflowEntries.isEmpty()) {
      // The smallest overflow key fills the freed list slot.
      Map.Entry<Comparable, Object> first = overflowEntries.pollFirstEntry();
      entryList.add(new KeyValueEntry(this, first.getKey(), first.getValue()));
    }
    return value;
  }

  @Override
  public void clear() {
    checkMutable(this);
    entryList.clear();
    overflowEntries.clear();
  }

  @Override
  public int size() {
    return entryList.size() + overflowEntries.size();
  }

  @Override
  public Set<Map.Entry<Comparable, Object>> entrySet() {
    return new MapEntrySet(this);
  }
}
