/*
 * Binder-capable callback that receives an AdManagerInterface and a string together.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderListener extends IInterface {
  void deliverResult(AdManagerInterface receiver, String err) throws RemoteException;
}
