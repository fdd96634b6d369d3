/*
 * Result listener that forwards its stored ad response to the ad listener carried by the result
 * context; the dispatcher argument is not kept.
 */
package ads.formats;

import android.os.RemoteException;

public final class PendingActionHandler implements ResultListener2 {

    public final AdResponseInterface adResponse;

    public PendingActionHandler(EventDispatcherAdapter dispatcher, AdResponseInterface adResponse) {
        this.adResponse = adResponse;
    }

    @Override
    public final void onResult(ActionContext context) throws RemoteException {
        AdEventListener6 listener = context.adListener;
        // With no listener on the context the result is dropped without any call.
        if(listener != null) {
            listener.onAdEvent(this.adResponse);
        }

    }
}
