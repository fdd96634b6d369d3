package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLoader extends ReflectiveMethodCall {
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
      ParsedInfo info = new ParsedInfo(s);
      synchronized (context) {
        context.createdTime = info.createdTime;
        context.interval = info.interval;
      }
    }
  }
}
