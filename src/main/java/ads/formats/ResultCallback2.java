/*
 * Binder callback interface that receives a NativeAdCallbacks result.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {

  void handleResult(NativeAdCallbacks result) throws RemoteException;
}
