/*
 * When run, delivers a remote request: if the owner's holder has a callback, it passes the request
 * to it and then hands the request's payload to the owner's dispatchPayload. With no callback
 * nothing happens.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.RemoteRequest;

public final class RemoteCallRunnable implements Runnable {
    public final RemoteRequest message;

    public final AdInitParams owner;

    public RemoteCallRunnable(AdInitParams adInitParams, RemoteRequest remoteRequest) {
        this.owner = adInitParams;
        this.message = remoteRequest;
    }

    @Override
    public final void run() {
        try {
            if (this.owner.holder.callback != null) {
                this.owner.holder.callback.onResult(this.message);
                // Runs only after onResult returns; if onResult throws, the payload is not
                // dispatched and the exception is only logged.
                this.owner.dispatchPayload(this.message.getPayload());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
