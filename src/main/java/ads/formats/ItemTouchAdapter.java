/*
 * When a result arrives, tells the action context's ad listener, if there is one, that the user
 * left the application.
 */
package ads.formats;

import android.os.RemoteException;

public final class ItemTouchAdapter implements ResultListener2 {
   /**
    * The host argument is not kept.
    */
   public ItemTouchAdapter(Host host) {
   }

   @Override
   public final void onResult(ActionContext actionContext) throws RemoteException {
      AdEventListener4 listener = actionContext.listener;
      if (listener != null) {
         listener.onAdLeftApplication();
      }
   }
}
