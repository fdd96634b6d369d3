/*
 * Hands a NativeAdImpl to the native ad listener in a SignalHost's parameters, then passes the
 * ad's view to the host. Any RemoteException is logged instead of thrown.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.NativeAdImpl;

public final class PublisherRunnable implements Runnable {
    
    public final SignalHost holder;
    public final NativeAdImpl adImpl;
    
    public PublisherRunnable(SignalHost h, NativeAdImpl impl) {
        holder = h;
        adImpl = impl;
    }
    
    @Override
    public final void run() {
        try {
            var listener = holder.params.nativeAdListener;
            // When no native ad listener is set, neither the listener nor the host is notified.
            if (listener != null) {
                listener.onNativeAd(adImpl);
                holder.notifyAdView(adImpl.getAdView2());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
