/*
 * Invokes a static reflected method with the registry's context, caches its string result in a
 * shared static field, and writes that result Base64-encoded into the request context's userAgent.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

/**
 * A reflective method call whose string result is computed only once, cached, and stored
 * Base64-encoded in the request context.
 */
public final class LazyStringLoader extends TimedMethodCall {
  public static final Object lock = new Object();
  public static volatile String cachedValue;

  public LazyStringLoader(
      RequestContext requestContext,
      String declaringClass,
      String methodName,
      DeviceDebugInfo requestFromApp,
      int debugInfoType,
      int interceptorId) {
    super(
        requestContext,
        declaringClass,
        methodName,
        requestFromApp,
        debugInfoType,
        29);
  }

  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    // The literal "E" stays in userAgent if the reflective call below throws.
    context.userAgent = "E";
    // The volatile field lets later calls skip the lock, and the second check inside the lock
    // stops two threads that both saw null from invoking the method twice.
    if (cachedValue == null) {
      synchronized (lock) {
        if (cachedValue == null) {
          cachedValue = (String) method.invoke(null, registry.getContext());
        }
      }
    }
    synchronized (context) {
      context.userAgent = Base64Codec.encode(cachedValue.getBytes(), true);
    }
  }
}
