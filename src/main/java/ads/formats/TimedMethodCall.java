package ads.formats;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Base class for timed reflective method invocations. Subclasses implement
 * {@link #invokeMethod()} to invoke the looked-up method. The elapsed time
 * is reported when a controller is available.
 */
public abstract class TimedMethodCall implements Callable {
    /**
     * Assigned by runTimed before invokeMethod runs, so subclasses can read the looked-up method
     * there.
     */
    public Method method;
    public final RequestContext registry;
    public final String className;
    public final String methodName;
    public final DeviceDebugInfo context;
    public final int sampleId;
    public final int eventId;
    public final String simpleName;

    public TimedMethodCall(
            RequestContext registry,
            String className,
            String methodName,
            DeviceDebugInfo context,
            int sampleId,
            int eventId) {
        // Name of the runtime subclass, not of TimedMethodCall.
        this.simpleName = getClass().getSimpleName();
        this.registry = registry;
        this.className = className;
        this.methodName = methodName;
        this.context = context;
        this.sampleId = sampleId;
        this.eventId = eventId;
    }

    @Override
    public Object call() {
        return runTimed();
    }

    /**
     * Subclasses implement this to invoke the target method. Reflection
     * exceptions are swallowed by {@link #runTimed()}.
     */
    public abstract void invokeMethod()
            throws IllegalAccessException, InvocationTargetException;

    /**
     * Only IllegalAccessException and InvocationTargetException are swallowed. Other exceptions
     * escape through call().
     */
    public Void runTimed() {
        try {
            // Timing starts before findMethod, so the lookup time is included in the recorded
            // duration.
            long start = System.nanoTime();
            method = registry.findMethod(className, methodName);
            if (method == null) {
                // No method means no invocation and no recorded duration.
                return null;
            }
            invokeMethod();
            AdShieldController ad = registry.getAdShieldController();
            // A sampleId of Integer.MIN_VALUE turns recording off.
            if (ad != null && sampleId != Integer.MIN_VALUE) {
                // Converts nanoseconds to microseconds by truncation, e.g. 2,500,900 ns gives
                // 2500.
                long elapsedMicros = (System.nanoTime() - start) / 1000;
                ad.recordDuration(eventId, sampleId, elapsedMicros);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Swallow.
        }
        return null;
    }
}
