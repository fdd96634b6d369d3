package ads.formats;

import android.os.IBinder;

import d.a.b.b.f.e.ProxyBase;

/**
 * Client side of IPlayStorePurchaseListener, which PlayStorePurchaseListenerStub.asInterface
 * makes for a remote binder; PurchaseListener has no calls.
 */
public final class PlayStorePurchaseListenerProxy extends ProxyBase implements PurchaseListener {
    public PlayStorePurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
