/*
 * Binder-style interface with a single parameterless event callback that may throw
 * RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {
   void onEvent() throws RemoteException;
}
