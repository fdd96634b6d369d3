/*
 * Runnable that destroys the mediation adapter in adapterHolder.adFormat. A RemoteException is
 * logged and swallowed, so the caller never sees that failure, while other exceptions still
 * propagate.
 */
package ads.formats;

import android.os.RemoteException;

public final class MediationAdapterDestroyer implements Runnable {
    public final SignalsConfig adapterHolder;

    public MediationAdapterDestroyer(MediationHolder holder, SignalsConfig adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void run() {
        try {
            this.adapterHolder.adFormat.destroy();
        } catch (final RemoteException ex) {
            AdsLog.warnWithThrowable("Could not destroy mediation adapter.", ex);
        }
    }
}
