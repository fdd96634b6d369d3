/*
 * Converts the stored AdRequestError into an error code and passes it to reportError on the
 * service that RequestHolder.getService returns for the holder.
 */
package ads.formats;

import android.os.RemoteException;

import app.ads.common.AdRequestError;

/**
 * Runnable that reports an ad request error to the remote service.
 */
public final class RemoteCallRunnable2 implements Runnable {
    public final RequestHolder holder;
    public final AdRequestError request;

    public RemoteCallRunnable2(RequestHolder holder, AdRequestError request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // Runnable.run cannot throw the checked RemoteException, so a failed call is caught
            // and only logged.
            RequestHolder.getService(holder).reportError(AdRequestConverter.toErrorCode(request));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
