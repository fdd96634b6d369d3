/*
 * Result listener that forwards onAdClosed to the ad listener carried in the action context, and
 * skips the call when that listener is null.
 */
package ads.formats;

import android.os.RemoteException;

public final class DestroyListener implements ResultListener2 {
  public DestroyListener(EventDispatcherAdapter adapter) {
  }

  @Override
  public final void onResult(ActionContext context) throws RemoteException {
    AdEventListener6 listener = context.adListener;
    if (listener != null) {
      listener.onAdClosed();
    }

  }
}
