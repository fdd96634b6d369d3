/*
 * Callbacks an ad service invokes on its listener: load with a lifecycle, unload, pause and
 * resume, open, close, click, impression and leaving the application. It also covers integer error
 * codes, warnings, string events and setting a CpmInfo callback. Each method declares
 * RemoteException because the interface extends IInterface.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceListener extends IInterface {
    void onLoad(AdManagerInterface lifecycle, String label) throws RemoteException;

    void onEvent(String data, String originatorData) throws RemoteException;

    void onResume() throws RemoteException;

    void onUnload() throws RemoteException;

    void onPause() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onWarning(String s) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onError(int code) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onYield() throws RemoteException;

    void setCallback(CpmInfo callback) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdImpression() throws RemoteException;
}
