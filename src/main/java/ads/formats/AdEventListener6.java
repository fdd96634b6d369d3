/*
 * Declares Binder callbacks through which an ad reports lifecycle events, from load failure with
 * an int code to impressions and video end; every method may throw RemoteException when a call
 * crosses processes.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener6 extends IInterface {
    void onAdClosed() throws RemoteException;

    void onAdEvent(AdResponseInterface adResponseInterface) throws RemoteException;

    void onAdFailedToLoad(int i) throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdSwipeGesture() throws RemoteException;

    void onVideoEnd() throws RemoteException;
}
