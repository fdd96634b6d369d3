package ads.formats;

import java.util.Iterator;
import java.util.Map;

public final class MapOperations implements MapAdapter {
    @Override // ads.formats.MapAdapter
    public final int compareValues(int position, Object left, Object right) {
        MutableMap map = (MutableMap) left;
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
        return MutableMap.emptyInstance().mutableCopy();
    }

    @Override // ads.formats.MapAdapter
    public final Object putValue(Object accumulator, Object value) {
        MutableMap map = (MutableMap) accumulator;
        MutableMap other = (MutableMap) value;
        if (!other.isEmpty()) {
            if (!map.isMutable()) {
                map = map.mutableCopy();
            }
            map.mergeFromInternal(other);
        }
        return map;
    }

    @Override // ads.formats.MapAdapter
    public final boolean containsKey(Object key) {
        return !((MutableMap) key).isMutable();
    }

    @Override // ads.formats.MapAdapter
    public final Object wrapValue(Object value) {
        ((MutableMap) value).makeImmutable();
        return value;
    }

    @Override // ads.formats.MapAdapter
    public final Map<?, ?> asMap(Object value) {
        return (MutableMap) value;
    }

    @Override // ads.formats.MapAdapter
    public final Map<?, ?> asMutableMap(Object value) {
        return (MutableMap) value;
    }

    @Override // ads.formats.MapAdapter
    public final MapEntryType<?, ?> toCache(Object opt) {
        throw new NoSuchMethodError();
    }
}
