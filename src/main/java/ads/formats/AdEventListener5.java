/*
 * Binder interface with one callback that receives a NativeAdInterface2; a failed remote call
 * surfaces as RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener5 extends IInterface {
    void onEvent(NativeAdInterface2 nativeAdInterface2) throws RemoteException;
}
