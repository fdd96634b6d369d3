/*
 * Invokes a reflected static method with the registry's context and records its boolean result in
 * the request context's platformType, 1 for true and 0 for false. platformType is set to 2 before
 * the call and keeps that value when the method fails with Settings.SettingNotFoundException. Any
 * other exception thrown inside the method is rethrown to the caller.
 */
package ads.formats;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingsLookupTask extends TimedMethodCall
{
    public SettingsLookupTask(final RequestContext requestContext, final String className, final String methodName, final DeviceDebugInfo deviceDebugInfo, final int index, final int unusedId) {
        super(requestContext, className, methodName, deviceDebugInfo, index, 49);
    }
    
    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        this.context.platformType = 2;
        try {
            int platformType;
            // The method is invoked with a null receiver, as a static method, and its result is
            // unboxed as a Boolean.
            if ((boolean)this.method.invoke(null, this.registry.getContext())) {
                platformType = 1;
            }
            else {
                platformType = 0;
            }
            this.context.platformType = platformType;
        }
        catch (InvocationTargetException ex) {
            if (!(ex.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw ex;
            }
        }
    }
}
