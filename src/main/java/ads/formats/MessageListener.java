/*
 * Binder interface that receives string messages, and its calls may throw RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface MessageListener extends IInterface {
    void onMessage(String message) throws RemoteException;
}
