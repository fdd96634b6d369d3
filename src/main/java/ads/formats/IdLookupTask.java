/*
 * Calls a reflected static method to get an id string, caches its first non-null result for all
 * instances, and writes that id into the shared request context's label.
 */
package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class IdLookupTask extends TimedMethodCall {
    public static volatile String cachedId = null;
    public static final Object cacheLock = new Object();

    public IdLookupTask(RequestContext context, String padding, String padding2, DeviceDebugInfo padding3, int padding4, int padding5) {
        super(context, padding, padding2, padding3, padding4, 1);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // This label stays in place if the reflective call below throws.
        this.context.label = "E";
        // The value is resolved once and shared by all instances.
        if (cachedId == null) {
            synchronized (cacheLock) {
                // Checked again under the lock so concurrent first calls invoke the method only
                // once; a null result leaves the cache empty, and a later call tries again.
                if (cachedId == null) {
                    cachedId = (String) this.method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (this.context) {
            this.context.label = cachedId;
        }
    }
}
