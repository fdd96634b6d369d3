/*
 * Reports whether the app runs as an instant app, caching one answer for the last application
 * context seen; the static lock keeps the answer and its context in step.
 */
package d.a.b.b.c.i;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppChecker {
    public static Boolean cachedResult = null;
    public static Context appContext = null;

    public static synchronized boolean isInstantApp2(Context context) {
        ClassLoader classLoader;
        Context applicationContext = context.getApplicationContext();
        // The cached answer is reused only when both fields are set and the application context is
        // the very same object as last time.
        if (!(appContext == null || cachedResult == null || appContext != applicationContext)) {
            boolean booleanValue = cachedResult.booleanValue();
            return booleanValue;
        }
        // Cleared first, so an exception in the lookup below leaves no stale answer behind.
        cachedResult = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            // Older platforms: the instant apps runtime class is only present inside an instant app.
            try {
                classLoader = context.getClassLoader();
                classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = Boolean.valueOf(true);
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.valueOf(false);
            }
        }
        // Stored only once a result exists, so the next call with this context takes the cached
        // path.
        appContext = applicationContext;
        boolean booleanValue2 = cachedResult.booleanValue();
        return booleanValue2;
    }
}
