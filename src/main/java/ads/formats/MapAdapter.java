/*
 * Declares map operations over untyped Objects, with separate plain and mutable Map views and a
 * conversion to a protobuf MapEntryLite.
 */
package ads.formats;

import com.google.protobuf.MapEntryLite;
import java.util.Map;

public interface MapAdapter {
    int compareValues(int i, Object obj, Object obj2);

    Object getKey(Object obj);

    Object putValue(Object obj, Object obj2);

    boolean containsKey(Object obj);

    Object wrapValue(Object obj);

    Map<?, ?> asMap(Object obj);

    Map<?, ?> asMutableMap(Object obj);

    MapEntryLite<?, ?> toCache(Object obj);
}
