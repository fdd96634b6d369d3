/*
 * Fetches the Unsafe instance once, through its private theUnsafe field, and passes raw reference
 * reads and writes to it with no type or bounds check.
 */
package ads.formats;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Reads and writes an object's reference field at its raw field offset. */
public final class UnsafeAccess {
  public static final Unsafe UNSAFE = loadUnsafe();

  private static Unsafe loadUnsafe() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      // This is thrown during class initialization, so the first use of this class fails if the
      // field cannot be reached.
      throw new IllegalStateException("sun.misc.Unsafe is not available", e);
    }
  }

  public static Object getObject(Object target, long offset) {
    return UNSAFE.getObject(target, offset);
  }

  public static void putObject(Object target, long offset, Object value) {
    UNSAFE.putObject(target, offset, value);
  }
}
