/*
 * Read-only view over a LazyStringList. Reads, size and raw access go straight to the delegate, so
 * later changes to the delegate show through this view. AbstractList supplies the throwing set,
 * remove and add(Object), and this class adds the same for add(ByteString).
 */
package ads.formats;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements LazyStringList, RandomAccess
{
    public final LazyStringList delegate;
    
    public UnmodifiableStringList(final LazyStringList delegate) {
        this.delegate = delegate;
    }
    
    public static LazyStringList delegateOf(final UnmodifiableStringList list) {
        return list.delegate;
    }
    
    @Override
    public final Object get(final int index) {
        // The cast assumes the delegate holds a String at each index.
        return (String)this.delegate.get(index);
    }
    
    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }
    
    @Override
    public final ListIterator<String> listIterator(final int index) {
        return new StringListIterator(this, index);
    }
    
    @Override
    public final int size() {
        return this.delegate.size();
    }
    
    @Override
    public final void add(final ByteString message2) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final LazyStringList getUnmodifiableView() {
        // Returning itself means that freezing this list again stores the same object rather than
        // a new wrapper.
        return this;
    }
    
    @Override
    public final List<?> getUnderlyingList() {
        return this.delegate.getUnderlyingList();
    }
    
    @Override
    public final Object getRaw(final int index) {
        // Unlike get, this returns the delegate's raw element without casting it.
        return this.delegate.getRaw(index);
    }
}
