/*
 * Holds one application Context, set by the first initialize call that gets a non-null context.
 */
package gms.common;

import android.content.Context;
import android.util.Log;

public final class CertificateContext {

    public static Context appContext;

    public static final Object lock = new Object();

    // Sets context once
    public static synchronized void initialize(Context context) {
        if (appContext == null) {
            // A null context is ignored without a log, leaving appContext null so that a later
            // call can still set it.
            if (context != null) {
                appContext = context.getApplicationContext();
            }
        } else {
            Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
        }
    }
}
