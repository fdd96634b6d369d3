/*
 * Reports an ad click to the listener carried in each result, and skips results that have no
 * listener.
 */
package ads.formats;

import android.os.RemoteException;

public final class WebMessageListener implements ResultListener2 {
  public WebMessageListener(Host delegate) {
  }

  @Override
  public void onResult(ActionContext result) throws RemoteException {
    AdEventListener4 listener = result.listener;
    if (listener != null) {
      listener.onAdClicked();
    }
  }
}
