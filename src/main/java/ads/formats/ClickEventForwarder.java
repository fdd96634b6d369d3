/*
 * Reacts to a result by sending an opened event to the listener held in the action context, and
 * does nothing when that context has no listener.
 */
package ads.formats;

import android.os.RemoteException;

public final class ClickEventForwarder implements ResultListener2 {

    public ClickEventForwarder(Host host) {
    }

    @Override
    public final void onResult(ActionContext actionContext) throws RemoteException {
        AdEventListener4 adEventListener = actionContext.listener;

        if (adEventListener != null) {
            adEventListener.onAdOpened();
        }
    }
}
