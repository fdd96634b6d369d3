/*
 * Holds strings and byte strings together in one ArrayList and decodes them only when read. Each
 * mutator first calls ensureMutable and changes the backing list.
 */
package ads.formats;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * The changeable {@link LazyStringList}: elements are held as given, strings or {@link ByteString}s;
 * {@link #get} decodes a byte string as UTF-8 and keeps the string in its place when the bytes are
 * valid UTF-8.
 */
public final class LazyStringArrayList extends AbstractMutableList implements LazyStringList, RandomAccess {
  /**
   * The constructor takes this list without copying it, so mutableCopyWithCapacity builds a fresh
   * one to hand in.
   */
  public final ArrayList<Object> elements;

  public LazyStringArrayList(int capacity) {
    this(new ArrayList<Object>(capacity));
  }

  public LazyStringArrayList(ArrayList<Object> elements) {
    this.elements = elements;
  }

  /**
   * A ByteString is decoded as UTF-8 and anything else is cast to String, so any other element
   * type throws ClassCastException.
   */
  private static String asString(Object element) {
    return element instanceof ByteString
        ? ((ByteString) element).toString2(StandardCharsets.UTF_8) : (String) element;
  }

  @Override
  public Object get(int index) {
    Object element = elements.get(index);
    String value = asString(element);
    // Only valid UTF-8 is stored back. Invalid bytes are decoded again on every get, and getRaw
    // still returns them as bytes.
    if (element instanceof ByteString && ((ByteString) element).isValidUtf8()) {
      elements.set(index, value);
    }
    return value;
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public Object set(int index, Object element) {
    ensureMutable();
    // The old element is decoded only for the return value; it is not stored back.
    return asString(elements.set(index, element));
  }

  @Override
  public void add(int index, Object element) {
    ensureMutable();
    elements.add(index, element);
    modCount++;
  }

  @Override
  public void add(ByteString element) {
    ensureMutable();
    elements.add(element);
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    Object removed = elements.remove(index);
    modCount++;
    return asString(removed);
  }

  @Override
  public void clear() {
    ensureMutable();
    elements.clear();
    modCount++;
  }

  @Override
  public Object getRaw(int index) {
    return elements.get(index);
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    return isModifiable() ? new UnmodifiableStringList(this) : this;
  }

  @Override
  public List<?> getUnderlyingList() {
    return Collections.unmodifiableList(elements);
  }

  @Override
  public LazyStringArrayList mutableCopyWithCapacity(int capacity) {
    // The capacity must hold every element; e.g. size 5 with capacity 3 throws, while capacity 5
    // copies the raw elements, ByteStrings undecoded.
    if (capacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> copy = new ArrayList<Object>(capacity);
    copy.addAll(elements);
    return new LazyStringArrayList(copy);
  }
}
