/*
 * Declares the Binder interface that reports an ad response's type string and integer error code.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdResponseInterface extends IInterface {

    String getType() throws RemoteException;

    int getErrorCode() throws RemoteException;
}
