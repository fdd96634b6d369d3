/*
 * Wraps a ListIterator over the owner's backing list, obtained through
 * UnmodifiableStringList.delegateOf and started at the given index. Navigation calls go straight
 * to it, and the three mutating calls always throw UnsupportedOperationException, so the backing
 * list cannot be changed through this iterator.
 */
package ads.formats;

import java.util.ListIterator;

/**
 * Read-only {@link ListIterator} over the strings of an {@link UnmodifiableStringList}.
 */
public final class StringListIterator implements ListIterator {
  public final int startIndex;
  public ListIterator<String> delegate;
  public final UnmodifiableStringList owner;

  public StringListIterator(UnmodifiableStringList unmodifiableStringList, final int i) {
    owner = unmodifiableStringList;
    startIndex = i;
    // The index must lie from 0 to the list size, since the backing listIterator throws
    // IndexOutOfBoundsException otherwise; nextIndex and previousIndex report positions in the
    // backing list.
    delegate = UnmodifiableStringList.delegateOf(owner).listIterator(startIndex);
  }

  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return delegate.hasPrevious();
  }

  @Override
  public final Object next() {
    return delegate.next();
  }

  @Override
  public final int nextIndex() {
    return delegate.nextIndex();
  }

  @Override
  public final Object previous() {
    return delegate.previous();
  }

  @Override
  public final int previousIndex() {
    return delegate.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
