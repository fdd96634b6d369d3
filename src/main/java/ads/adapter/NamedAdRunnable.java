/*
 * Passes an ad response's item list, cast to AdViewHolder, to the handler registered under a fixed
 * name in the holder's handler map. Any RemoteException from the handler is logged.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.AdViewHolder;
import ads.formats.AdResponseInfo;

public final class NamedAdRunnable implements Runnable {
    
    public final AdInitParams holder;
    public final String name;
    public final AdResponseInfo request;
    
    public NamedAdRunnable(AdInitParams h, String n, AdResponseInfo r) {
        holder = h;
        name = n;
        request = r;
    }
    
    @Override
    public final void run() {
        try {
            // If itemList holds some other type, the cast throws a ClassCastException, which this
            // catch does not handle.
            holder.params.handlers.get(name).handleAdView((AdViewHolder) request.itemList);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
