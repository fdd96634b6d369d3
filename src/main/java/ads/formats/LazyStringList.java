package ads.formats;

import java.util.List;

/**
 * A list of strings whose elements may still be held as undecoded {@link ByteString}s: {@link #get}
 * gives the string, {@link #getRaw} the element as it is held.
 */
public interface LazyStringList extends List {
  Object getRaw(int index);

  void add(ByteString element);

  /** A read-only view that follows later changes of this list. */
  LazyStringList getUnmodifiableView();

  /** The list that holds the elements. */
  List<?> getUnderlyingList();
}
