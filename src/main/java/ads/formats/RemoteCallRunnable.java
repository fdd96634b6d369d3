package ads.formats;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {
    public final ErrorNotifier notifier;
    public final d.a.a.improves errorCode;

    public RemoteCallRunnable(ErrorNotifier notifier, d.a.a.improves errorCode) {
        this.notifier = notifier;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        try {
            ErrorNotifier.getAdNotifier(notifier).notifyError(AdRequestConverter.toErrorCode(errorCode));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
