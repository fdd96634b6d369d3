/*
 * Delivers native ad data to the listener stored in a SignalHost's parameters, then passes the
 * data's ad view to the host. Any RemoteException is logged instead of thrown.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.NativeAdData;

public final class ListenerRunnable implements Runnable {
    
    public final SignalHost holder;
    public final NativeAdData data;
    
    public ListenerRunnable(SignalHost h, NativeAdData d) {
        holder = h;
        data = d;
    }
    
    @Override
    public final void run() {
        try {
            var listener = holder.params.listener;
            if (listener != null) {
                listener.onData(data);
                // The host sees the ad view only after the listener has received the data.
                holder.notifyAdView(data.getAdView2());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
