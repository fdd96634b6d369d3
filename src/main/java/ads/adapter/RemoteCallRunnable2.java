/*
 * Routes one AdManagerInterface call to the handler the adapter registered under the call's
 * mediation name, on whatever thread runs this. A RemoteException is logged instead of thrown.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdManagerInterface;
import ads.formats.AdsLog;

public final class RemoteCallRunnable2 implements Runnable {

    public final AdInitParams adapter;
    public final AdManagerInterface call;

    public RemoteCallRunnable2(AdInitParams adapter, AdManagerInterface call) {
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public final void run() {
        try {
            // Hands the call to the handler registered under its name.
            String mediation = call.getMediationName();
            adapter.adapters.mediationHandlers.get(mediation).invoke(call);
        } catch (RemoteException e) {
            // Only RemoteException is caught here; after logging, run returns normally.
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }

    }
}
