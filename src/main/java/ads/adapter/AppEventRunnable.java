/*
 * Delivers one native ad data object to the listener stored in an AdInitParams, and then hands
 * that data's ad view to the same holder. A RemoteException from either call is logged as a
 * warning instead of being thrown.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.NativeAdData;

public final class AppEventRunnable implements Runnable {
    
    public final AdInitParams holder;
    public final NativeAdData data;
    
    public AppEventRunnable(AdInitParams h, NativeAdData d) {
        holder = h;
        data = d;
    }
    
    @Override
    public final void run() {
        try {
            var listener = holder.params.listener;
            // With no listener set, the holder is not told about the ad view either.
            if (listener != null) {
                listener.onData(data);
                holder.notifyAdView(data.getAdView2());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
