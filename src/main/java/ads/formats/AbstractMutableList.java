/*
 * Base for list types that can be frozen: the overridden add, addAll, clear, remove, removeAll and
 * retainAll each run ensureMutable before delegating to AbstractList. Once makeImmutable clears
 * the flag, those calls throw UnsupportedOperationException. Element storage comes from subclasses
 * through the get and size methods that AbstractList builds on. equals and hashCode look only at
 * contents in order, so mutability never affects them.
 */
package ads.formats;

import com.google.protobuf.Internal.ProtobufList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class AbstractMutableList<E> extends AbstractList<E> implements ProtobufList<E> {
  /**
   * Starts true; nothing in this class sets it back after makeImmutable.
   */
  public boolean mutable;

  public AbstractMutableList() {
    mutable = true;
  }

  @Override
  public boolean add(E e) {
    ensureMutable();
    return super.add(e);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    ensureMutable();
    return super.addAll(index, c);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    ensureMutable();
    return super.addAll(c);
  }

  @Override
  public final void makeImmutable() {
    mutable = false;
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }

  /**
   * The guard each mutator here calls first, so a frozen list fails before any change is made.
   */
  public final void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean isModifiable() {
    return mutable;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof List)) {
      return false;
    }

    // Without RandomAccess, indexed get may be slow, so AbstractList's iterator-based comparison
    // is used instead.
    if (!(o instanceof RandomAccess)) {
      return super.equals(o);
    }

    List<?> other = (List<?>) o;
    final int size = size();
    if (size != other.size()) {
      return false;
    }

    // Both lists are random access, so compare element by element by index.
    for (int i = 0; i < size; i++) {
      if (!get(i).equals(other.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    final int size = size();
    for (int i = 0; i < size; i++) {
      // Uses the same 31-based formula as List.hashCode, so equal lists of other types hash alike;
      // elements hashing 2 and 3 give 31*(31*1+2)+3 = 1026.
      hash = 31 * hash + get(i).hashCode();
    }
    return hash;
  }

  @Override
  public boolean remove(Object o) {
    ensureMutable();
    return super.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    ensureMutable();
    return super.removeAll(collection);
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    ensureMutable();
    return super.retainAll(collection);
  }
}
