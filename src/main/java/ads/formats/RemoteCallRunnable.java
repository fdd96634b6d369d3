/*
 * Runnable that converts a stored request error code and passes it to the notifier's ad listener.
 * A RemoteException from that call is logged as a warning and not rethrown.
 */
package ads.formats;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {
    public final ErrorNotifier notifier;
    public final adrequest.ErrorCode errorCode;

    public RemoteCallRunnable(ErrorNotifier notifier, adrequest.ErrorCode errorCode) {
        this.notifier = notifier;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        try {
            // The listener is fetched through a static accessor at run time, not when the runnable
            // is built.
            ErrorNotifier.getAdNotifier(notifier).onError(AdRequestConverter.toErrorCode(errorCode));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
