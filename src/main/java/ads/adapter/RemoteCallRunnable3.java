/*
 * Forwards a stored native ad request to the client's current listener, then reports completion
 * with that ad's id, logging any RemoteException as a warning instead of throwing it.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.NativeAdImpl;

public final class RemoteCallRunnable3 implements Runnable {
    public final PurchaseListener client;
    public final NativeAdImpl request;

    public RemoteCallRunnable3(PurchaseListener client, NativeAdImpl request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // Keeps the checked RemoteException catch below valid for the compiler.
            if (false) throw (RemoteException) null;

            // With no listener set, the run does nothing and no completion is reported.
            if (client.listenerHolder.listener != null) {
                client.listenerHolder.listener.onRequest(request);
                // Runs only after onRequest returns, so a thrown RemoteException skips it.
                client.onCallCompleted(request.getAdId());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
