/*
 * Invokes a reflected static method with the registry's context and the request's enabled flag,
 * then stores its long result in the shared context's count while holding that context's lock.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask3 extends TimedMethodCall {
  public final boolean enabled;

  public ReflectiveLongTask3(RequestContext ctx, String st, String target, DeviceDebugInfo sink, int tag, int site) {
    super(ctx, st, target, sink, tag, 61);
    this.enabled = ctx.isEnabled();
  }

  @Override
  public void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    long delta = (Long) method.invoke(null, registry.getContext(), enabled);
    synchronized (context) {
      context.count = delta;
    }
  }
}
