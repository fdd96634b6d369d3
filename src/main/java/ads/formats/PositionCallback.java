package ads.formats;

import android.os.RemoteException;

/** Passes the stored index to the result's listener as a load failure, if a listener is set. **/
public final class PositionCallback implements ResultListener2 {
    /**
     * This is passed to the listener as the failure code. The Host argument is not kept.
     */
    public final int index;

    public PositionCallback(Host s, int index) {
        this.index = index;
    }

    @Override
    public final void onResult(ActionContext result) throws RemoteException {
        AdEventListener4 listener = result.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(index);
        }
    }
}
