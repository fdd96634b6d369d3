package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of IUnconfirmedClickListener, with the calls UnconfirmedClickListenerProxy
 * carries: code 1 a click received (its string), code 2 the click cancelled.
 */
public interface UnconfirmedClickListener extends IInterface {
    void onUnconfirmedClickReceived(String str) throws RemoteException;

    void onUnconfirmedClickCancelled() throws RemoteException;
}
