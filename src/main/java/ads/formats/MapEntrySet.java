/*
 * Set view over a ChangeTracker's entries: every operation reads or changes the underlying map, so
 * the set keeps no state of its own and its size is always the map's size.
 */
package ads.formats;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final ChangeTracker map;

    /**
     * The UnmodifiableMapField argument is ignored.
     */
    public MapEntrySet(ChangeTracker map, UnmodifiableMapField field) {
        this(map);
    }

    public MapEntrySet(ChangeTracker map) {
        this.map = map;
    }

    @Override
    public boolean add(Object o) {
        // An entry whose key already maps to an equal value changes nothing and returns false;
        // otherwise the key is put with the entry's value, replacing any different value.
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            return false;
        }
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Values match when both are the same reference, including both null, or when the stored
        // value's equals accepts the entry's value.
        return obj == value || (obj != null && obj.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(this.map, null);
    }

    @Override
    public boolean remove(Object o) {
        // The key is removed only when its current value matches the entry's value; a key with a
        // different value stays.
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
