/*
 * Binder-capable callback that receives an ad view interface and may throw RemoteException across
 * processes.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallbackInterface extends IInterface {
    void onResult(AdViewInterface adViewInterface) throws RemoteException;
}
