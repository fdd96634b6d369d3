/*
 * A timed reflection step: it calls the looked-up method and copies the two parts of its result
 * into heartbeatMillis and maxSize on the shared request context.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

/**
 * Invokes the reflected method and stores the two values parsed from its string result.
 */
public final class MethodLoadTask extends TimedMethodCall {

    public MethodLoadTask(RequestContext requestContext, String methodName, String args, DeviceDebugInfo deviceDebugInfo, int number, int totalNumber) {
        super(requestContext, methodName, args, deviceDebugInfo, number, 51);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Locking the context keeps both fields updated together, so a reader that synchronises on
        // the same object never sees one new value and one old one.
        synchronized (context) {
            // The null receiver means the reflected method must be static, and its return value is
            // cast to String.
            String result = (String) method.invoke(null);
            final LongRecord uri = new LongRecord(result);

            context.heartbeatMillis = uri.first;
            context.maxSize = uri.second;
        }
    }
}
