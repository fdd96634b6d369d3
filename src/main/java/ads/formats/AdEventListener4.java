/*
 * Declares the ad lifecycle events a remote party can be told about, each as a binder-capable call
 * that may throw RemoteException; only a load failure carries data, an integer error code.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener4 extends IInterface {

    void onAdClicked() throws RemoteException;

    void onAdClosedByUser() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
