/*
 * Timed reflective call that passes a stack trace to a static method and applies the returned
 * string, parsed as a TimestampedMap, to the shared request context.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StackTraceParseTask extends TimedMethodCall {
    public final StackTraceElement[] stackTrace;

    public StackTraceParseTask(RequestContext context, String sdkHandle, String adUnitId, DeviceDebugInfo debugInfo, int stackDepth, int priority, StackTraceElement[] stackTrace) {
        super(context, sdkHandle, adUnitId, debugInfo, stackDepth, 45);
        this.stackTrace = stackTrace;
    }

    @Override // ads.formats.TimedMethodCall
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] trace = this.stackTrace;
        // Without a trace, the method is not called and the context stays unchanged.
        if (trace == null) {
            return;
        }
        Method method = this.method;
        // A null receiver means the target must be static; the whole array is passed as its single
        // argument.
        String encoded = (String) method.invoke(null, new Object[]{trace});
        TimestampedMap result = new TimestampedMap(encoded);
        // Locking the context means other code that locks the same object sees the ping interval
        // and mode change together.
        synchronized (this.context) {
            this.context.pingIntervalMillis = result.timestamp;
            if (result.enabled) {
                // Mode changes only when the result is enabled: verified true sets 0, false sets
                // 1.
                this.context.mode = result.verified.booleanValue() ? 0 : 1;
            }
        }
    }
}
