/*
 * Calls a static no-argument method by reflection once, caches its Long result for all instances,
 * and stores that value into the request context's errorCode field on each invocation.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongInvoker extends TimedMethodCall {
    public static volatile Long cachedLong = null;
    public static final Object lock = new Object();

    public CachedLongInvoker(RequestContext requestContext, String methodName, String obfuscatedMethodName, DeviceDebugInfo debugInfo, int i, int i2) {
        super(requestContext, methodName, obfuscatedMethodName, debugInfo, i, 22);
    }

    // The value is read once and shared by all instances.
    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking on the volatile field: the second null check inside the lock
        // keeps concurrent first calls from invoking the method twice.
        if (cachedLong == null) {
            synchronized (lock) {
                if (cachedLong == null) {
                    cachedLong = (Long) this.method.invoke((Object) null, new Object[0]);
                }
            }
        }
        synchronized (this.context) {
            this.context.errorCode = cachedLong;
        }
    }
}
