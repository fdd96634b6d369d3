/*
 * Adapts protobuf lite map fields to the MapAdapter operations. New maps start as mutable empty
 * copies, merging copies an immutable target before writing into it, and wrapValue freezes a map
 * in place. The map views returned are the MapFieldLite objects themselves, cast without copying.
 */
package ads.formats;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MapEntryLite;
import java.util.Iterator;
import java.util.Map;

public final class MapOperations implements MapAdapter {
    @Override // ads.formats.MapAdapter
    public final int compareValues(int position, Object left, Object right) {
        MapFieldLite map = (MapFieldLite) left;
        if (map.isEmpty()) {
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override // ads.formats.MapAdapter
    public final Object getKey(Object right) {
        // Returns a fresh mutable map on each call, so callers can merge into it without copying
        // first.
        return MapFieldLite.emptyMapField().mutableCopy();
    }

    @Override // ads.formats.MapAdapter
    public final Object putValue(Object accumulator, Object value) {
        MapFieldLite map = (MapFieldLite) accumulator;
        MapFieldLite other = (MapFieldLite) value;
        // An empty source returns the accumulator unchanged; otherwise the result may be a new
        // copy, so callers must use the return value rather than the argument.
        if (!other.isEmpty()) {
            if (!map.isMutable()) {
                map = map.mutableCopy();
            }
            map.mergeFrom(other);
        }
        return map;
    }

    @Override // ads.formats.MapAdapter
    public final boolean containsKey(Object key) {
        // True once the map has been made immutable.
        return !((MapFieldLite) key).isMutable();
    }

    @Override // ads.formats.MapAdapter
    public final Object wrapValue(Object value) {
        ((MapFieldLite) value).makeImmutable();
        return value;
    }

    @Override // ads.formats.MapAdapter
    public final Map<?, ?> asMap(Object value) {
        return (MapFieldLite) value;
    }

    @Override // ads.formats.MapAdapter
    public final Map<?, ?> asMutableMap(Object value) {
        return (MapFieldLite) value;
    }

    @Override // ads.formats.MapAdapter
    public final MapEntryLite<?, ?> toCache(Object opt) {
        throw new NoSuchMethodError();
    }
}
