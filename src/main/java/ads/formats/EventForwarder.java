/*
 * Result listener that forwards each result to its ActionContext's remote listener as an ad-loaded
 * notification. It does nothing when no listener is set.
 */
package ads.formats;

import android.os.RemoteException;

public final class EventForwarder implements ResultListener2 {

  public EventForwarder(Host adConfig2) {}

  @Override
  public final void onResult(ActionContext event) throws RemoteException {
    AdListenerRemote connection = event.connectionHelper;
    if (connection != null) {
      connection.notifyAdLoaded();
    }
  }
}
