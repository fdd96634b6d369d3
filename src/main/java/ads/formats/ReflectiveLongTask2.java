/*
 * Timed reflective call that invokes a static method with the registry's context and stores the
 * returned Long in the request context's updateTime.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask2 extends TimedMethodCall {
    public long longValue = -1L;

    public ReflectiveLongTask2(RequestContext classRef, String methodName, String className, DeviceDebugInfo spec, int offset, int length) {
        super(classRef, methodName, className, spec, offset, 12);
    }

    @Override // ads.formats.TimedMethodCall
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Reset first so that a failed invocation leaves -1.
        context.updateTime = -1L;
        context.updateTime = (Long) method.invoke(null, registry.getContext());
    }
}
