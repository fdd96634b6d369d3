/*
 * Runs a reflected static method that returns a Long and keeps a non-null result in a static field
 * shared by every instance, using double-checked locking so concurrent callers invoke it once.
 * Each call then copies the cached value into the request context's depth field while holding the
 * context's lock.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class LongFieldLoader extends TimedMethodCall
{
    public static final Object lock = new Object();
    public static volatile Long cachedValue;

    public LongFieldLoader(RequestContext context, String className, String methodName, DeviceDebugInfo debugInfo, int profilingSection, int subsection)
    {
        // subsection is ignored; the fixed 33 is passed instead.
        super(context, className, methodName, debugInfo, profilingSection, 33);
    }

    @Override
    public final void invokeMethod()
        throws IllegalAccessException, InvocationTargetException
    {
        if (cachedValue == null) {
            synchronized (lock)
            {
                if (cachedValue == null) {
                    cachedValue = (Long)method.invoke(null);
                }
            }
        }
        synchronized (context)
        {
            context.depth = cachedValue;
        }
    }
}
