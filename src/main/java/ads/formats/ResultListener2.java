/*
 * Callback given an ActionContext; implementations may throw RemoteException.
 */
package ads.formats;

import android.os.RemoteException;

public interface ResultListener2 {
  void onResult(ActionContext actionContext) throws RemoteException;
}
