/*
 * Binder-style interface for telling a remote listener that an ad has loaded.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdListenerRemote extends IInterface {
  void notifyAdLoaded() throws RemoteException;
}
