/*
 * Turns an IBinder into an automatically. A null binder stays null, and an object already
 * registered under the same descriptor in this process is returned directly. Any other binder is
 * wrapped in the they proxy.
 */
package d.a.b.b.f.b;

import android.os.IBinder;
import android.os.IInterface;

public abstract class simpler extends BinderBase implements automatically {
    public static automatically do__2(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof automatically) {
            return (automatically) queryLocalInterface;
        }
        return new they(binder);
    }
}
