/*
 * Hands out one shared PackageHelper, created lazily under a lock on the single instance; later
 * calls ignore their context argument.
 */
package d.a.b.b.c.i;

import android.content.Context;

public class PackageHelperProvider {
    public static PackageHelperProvider INSTANCE = new PackageHelperProvider();
    public PackageHelper cached = null;

    public static PackageHelper getInstance(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    public final synchronized PackageHelper getOrCreate(Context context) {
        if (this.cached == null) {
            // Uses the application context when there is one, so no shorter-lived context is kept.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.cached = new PackageHelper(context);
        }
        return this.cached;
    }
}
