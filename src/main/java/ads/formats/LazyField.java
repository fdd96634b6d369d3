/*
 * Holds a CurveParams source and lazily derives a ByteString from it. Volatile fields with
 * double-checked locking let getValue compute that value once. initSource installs a default
 * source only when none is set, and replaceSource swaps the source and drops cached bytes so the
 * next getValue recomputes. equals compares sources when either side has one, and compares the
 * derived bytes otherwise.
 */
package ads.formats;

import com.google.protobuf.ExtensionRegistryLite;

public class LazyField {

  public ByteString cache;
  public static final ExtensionRegistryLite DEFAULT_REGISTRY =
      ExtensionRegistryLite.getEmptyRegistry();

  public volatile CurveParams source;

  public volatile ByteString cachedValue;

  /**
   * The fast path skips the lock; inside it, the check repeats so two racing callers don't both
   * compute. A null source yields ByteString.EMPTY.
   */
  public final ByteString getValue() {
    if (cachedValue != null) {
      return cachedValue;
    }

    synchronized (this) {
      if (cachedValue != null) {
        return cachedValue;
      }
      cachedValue =
          source == null ? ByteString.EMPTY :
          source.getGenerator();
      return cachedValue;
    }
  }

  public final CurveParams initSource(
      CurveParams initialDefaultInstance) {
    // Afterwards cachedValue is EMPTY, so getValue returns EMPTY rather than the new source's
    // generator until replaceSource clears it.
    if (source == null) {
      synchronized (this) {
        if (source == null) {
          try {
            // Keeps the catch clause reachable for the compiler.
            if (false) {
              throw (BaseException) null;
            }
            source = initialDefaultInstance;
            cachedValue = ByteString.EMPTY;
          } catch (BaseException e) {
            source = initialDefaultInstance;
            cachedValue = ByteString.EMPTY;
          }
        }
      }
    }
    return source;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LazyField)) {
      return false;
    }

    LazyField other = (LazyField) o;
    CurveParams mine = source;
    CurveParams theirs = other.source;
    // With no source on either side, the derived bytes decide equality.
    if (mine == null && theirs == null) {
      return getValue().equals(other.getValue());
    } else if (mine != null && theirs != null) {
      return mine.equals(theirs);
    } else if (mine != null) {
      return mine.equals(other.initSource(mine.getConfig()));
    } else {
      return initSource(theirs.getConfig()).equals(theirs);
    }
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal instances hashing alike, whether equals compared sources or
    // bytes.
    return 1;
  }

  /**
   * Prefers the cached bytes' size, then the source's size, and returns 0 when both are null.
   */
  public final int getSize() {
    if (cachedValue != null) {
      return cachedValue.size();
    }

    if (source != null) {
      return source.getFieldSize();
    }
    return 0;
  }

  /**
   * Both caches are cleared so no bytes from the old source outlive it; the old source, possibly
   * null, is returned.
   */
  public final CurveParams replaceSource(CurveParams replacement) {
    final CurveParams previous = source;
    cache = null;
    cachedValue = null;
    source = replacement;
    return previous;
  }
}
