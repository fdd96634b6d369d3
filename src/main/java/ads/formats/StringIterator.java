/*
 * Iterates over an unmodifiable string list through an iterator on its underlying delegate,
 * obtained once at construction.
 */
package ads.formats;

import java.util.Iterator;

public final class StringIterator implements Iterator {

    public final UnmodifiableStringList source;
    public Iterator<String> delegate;

    public StringIterator(UnmodifiableStringList list) {
        source = list;
        delegate = UnmodifiableStringList.delegateOf(source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    /**
     * Not Supported operation
     *
     * @throws UnsupportedOperationException remove
     */
    @Override
    public final void remove() {
        // Refused so the wrapped list cannot be changed through its iterator.
        throw new UnsupportedOperationException();
    }

}
