/*
 * A List that is also marked RandomAccess and declares three more methods.
 */
package d.a.b.b.f.a;

import java.util.List;
import java.util.RandomAccess;

public interface Jl<E> extends List<E>, RandomAccess {
  boolean else__2();

  void char__2();

  Jl<E> do__3(int capacity);
}
