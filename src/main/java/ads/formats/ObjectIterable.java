package ads.formats;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        // Each call delegates to Iterators.newIterator. This iterable holds no state.
        return Iterators.newIterator();
    }
}
