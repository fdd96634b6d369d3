package ads.formats;

import java.lang.reflect.InvocationTargetException;

//ReflectiveMethodCall sub class for loading longs from a method
public final class CachedLongMethodCall extends TimedMethodCall {
    public static volatile Long cachedLong;
    public static final Object lock = new Object();

    public CachedLongMethodCall(
            RequestContext context,
            String className,
            String methodName,
            DeviceDebugInfo deviceDebugInfo,
            int phase,
            int type) {
        super(context, className, methodName, deviceDebugInfo, phase, 44);
    }

    // Loads the long once from the static method and stores it.
    @Override
    public final void invokeMethod()
            throws IllegalAccessException, InvocationTargetException {
        // cachedLong is volatile, so this unlocked read sees a value stored by another thread
        // without taking the lock.
        if (cachedLong == null) {
            //Long needs to be loaded.
            synchronized (lock) {
                // Double-checked locking.
                if (cachedLong == null) {
                    // A null result leaves the cache empty, so the next call invokes the method
                    // again.
                    cachedLong = (Long) method.invoke(null);
                }
            }
        }

        // Store the cached value.
        synchronized (context) {
            context.lastAckTime = cachedLong;
        }
    }
}
