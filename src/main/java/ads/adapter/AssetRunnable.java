/*
 * Looks up a handler by the ad manager's mediation name and passes the ad manager to it. Any
 * RemoteException from these calls is logged rather than thrown.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.AdManagerInterface;

public final class AssetRunnable implements Runnable {
    
    public final SignalHost holder;
    public final AdManagerInterface adManager;
    
    public AssetRunnable(SignalHost h, AdManagerInterface m) {
        holder = h;
        adManager = m;
    }
    
    @Override
    public final void run() {
        try {
            // The name is read first, so if reading it throws, no handler is called.
            String name = adManager.getMediationName();
            holder.params.handlers.get(name).handle(adManager);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
