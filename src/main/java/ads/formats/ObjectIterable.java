package ads.formats;

import java.util.Collections;
import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        // Each call delegates to Collections.emptyIterator. This iterable holds no state.
        return Collections.emptyIterator();
    }
}
