/*
 * Turns an IBinder into a PurchaseListener, preferring an implementation in the same process over
 * a remote proxy.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import d.a.b.b.f.f.BinderBase;

public final class PlayStorePurchaseListenerStub extends BinderBase implements PurchaseListener {
    protected PlayStorePurchaseListenerStub() {
        super(null);
    }

    public static PurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
        // A local object under this descriptor is returned directly; otherwise the binder is
        // wrapped in a PlayStorePurchaseListenerProxy that forwards calls across it.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof PurchaseListener)) ? new PlayStorePurchaseListenerProxy(binder) : (PurchaseListener) queryLocalInterface;
    }
}
