/*
 * When run, reports a load failure with error code 1 to the owner's listener if one is set; a
 * RemoteException from that call is logged as a warning and not rethrown.
 */
package ads.formats;

import android.os.RemoteException;

public final class FailedToLoadNotifier implements Runnable {
    public final NullAd owner;

    public FailedToLoadNotifier(NullAd owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (NullAd.getListener(this.owner) != null) {
            try {
                NullAd.getListener(this.owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
