/*
 * Calls a no-argument method reflectively, expects a Long back, and records that value into the
 * shared RequestContext while holding the context's lock. When a nonzero offset is stored, it also
 * splits the value against that offset.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask extends TimedMethodCall
{

    public long offset;

    public ReflectiveLongTask(RequestContext requestcontext, String s, String s1, DeviceDebugInfo devicedebuginfo, long l, int i, int j)
    {
        super(requestcontext, s, s1, devicedebuginfo, i, 25);
        offset = l;
    }

    public final void invokeMethod()
        throws IllegalAccessException, InvocationTargetException
    {
        // Passing null as the receiver works only for a static method, and a result that is not a
        // Long throws ClassCastException.
        long l = ((Long)method.invoke(null)).longValue();
        synchronized(context)
        {
            context.version = l;
            // Example: l=1000 and offset=200 give cursor 800 and attemptCount 200, while offset 0
            // leaves both fields as they were.
            if(offset != 0L)
            {
                context.cursor = l - offset;
                context.attemptCount = offset;
            }
        }
    }
}
