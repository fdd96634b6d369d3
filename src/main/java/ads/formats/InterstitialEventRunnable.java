/*
 * Runnable that passes one ActionContext event to a ResultListener2 on the thread that runs it,
 * and logs, rather than rethrows, a RemoteException from that call.
 */
package ads.formats;

import android.os.RemoteException;

public final class InterstitialEventRunnable implements Runnable {
    public final ResultListener2 listener;
    public final ActionContext event;

    public InterstitialEventRunnable(PendingTaskQueue parent, ResultListener2 listener, ActionContext event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            // Keeps the RemoteException handler valid for the call below
            if (false) {
                throw (RemoteException) null;
            }
            listener.onResult(event);
        } catch (RemoteException err) {
            // The failure is only logged; the event is not delivered again.
            AdsLog.warnWithThrowable("Could not propagate interstitial ad event.", err);
        }
    }
}
