/*
 * Calls a reflected static method with the registry's context, caches the returned list and copies
 * its two entries into the shared request context as width and height.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Entry for the pair of longs
 */
public final class LongPairLoader extends TimedMethodCall {

  public List<Long> cachedValues = null;

  public LongPairLoader(
      RequestContext context,
      String className,
      String methodName,
      DeviceDebugInfo registry,
      int cacheFlags,
      int effectiveMask) {
    super(context, className, methodName, registry, cacheFlags, 31);
  }

  @Override
  public final void invokeMethod()
      throws IllegalAccessException, InvocationTargetException {

    // preset values
    this.context.width = -1L;
    this.context.height = -1L;

    if (cachedValues == null) {
      // The result is cached only when non-null, so a null result leads to another call next time.
      this.cachedValues = (List<Long>) this.method.invoke(null, this.registry.getContext());
    }

    if (cachedValues != null && cachedValues.size() == 2) {
      // Width and height are written together under the context's lock.
      synchronized (context) {
        this.context.width = cachedValues.get(0).longValue();
        this.context.height = cachedValues.get(1).longValue();
      }
    }
  }
}
