package ads.formats;

import android.os.IBinder;

import d.a.b.b.f.e.ProxyBase;

/**
 * Client side of INativeAdViewHolderDelegateCreator for a remote binder; NativeAdViewHolderDelegate
 * has no calls.
 */
public final class NativeAdViewHolderDelegateProxy extends ProxyBase
        implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
