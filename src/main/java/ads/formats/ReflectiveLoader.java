/*
 * Reflectively calls a static method with the request context as its only argument and parses the
 * returned string into two values, stored as the debug info's created time and interval.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLoader extends TimedMethodCall {
  public ReflectiveLoader(
      RequestContext registry,
      String className,
      String methodName,
      DeviceDebugInfo context,
      int tokenType,
      int timeoutMs) {
    super(
        registry,
        className,
        methodName,
        context,
        tokenType,
        3);
  }

  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {

    synchronized (context) {
      String s = (String) method.invoke(null,  new Object[] {registry.getContext()});
      LongRecord info = new LongRecord(s);
      // Re-entering the monitor already held on context cannot deadlock.
      synchronized (context) {
        context.createdTime = info.first;
        context.interval = info.second;
      }
    }
  }
}
