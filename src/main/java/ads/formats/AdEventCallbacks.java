/*
 * Binder interface for ad lifecycle events (impression, click, open, leaving the app) and an
 * immersive-mode switch. Each call may throw RemoteException across the process boundary.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallbacks extends IInterface {
  void onAdImpression() throws RemoteException;

  void onAdClicked() throws RemoteException;

  void onAdOpened() throws RemoteException;

  void onAdLeftApplication() throws RemoteException;

  void setImmersiveMode(boolean immersiveMode) throws RemoteException;
}
