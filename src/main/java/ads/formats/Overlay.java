package ads.formats;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

/**
 * The remote ad overlay (IAdOverlay) an ad activity drives, as AdOverlayProxy calls it: the host
 * activity's lifecycle, its saved state and results, and the overlay's open and close.
 */
public interface Overlay extends IInterface {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFinished() throws RemoteException;

    void restoreState(Bundle bundle) throws RemoteException;

    void saveState(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onStop() throws RemoteException;

    void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException;

    void attachView(IObjectWrapper wrapper) throws RemoteException;

    boolean isReady() throws RemoteException;
}
