/*
 * Weak reference to a Throwable that records the referent's identity hash at construction, so its
 * hash stays the same after the Throwable is collected. Two Jk are equal when their hashes match
 * and get() returns the same object on both, including null once both are cleared. A null referent
 * throws.
 */
package d.a.b.b.f.a;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class Jk extends WeakReference<Throwable> {
  public final int do__2;

  public Jk(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
    super(throwable, null);
    if (throwable != null) {
      this.do__2 = System.identityHashCode(throwable);
      return;
    }
    throw new NullPointerException("The referent cannot be null");
  }

  public final boolean equals(Object obj) {
    if (obj == null || obj.getClass() != Jk.class) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    Jk other = (Jk) obj;
    return this.do__2 == other.do__2 && get() == other.get();
  }

  public final int hashCode() {
    return this.do__2;
  }
}
