/*
 * Handles an action result by reporting an ad impression to the context's listener, and does
 * nothing when no listener is set; the Host passed to the constructor is not kept.
 */
package ads.formats;

import android.os.RemoteException;

public final class CloseHandler implements ResultListener2 {
    public CloseHandler(Host host) {
    }

    @Override // ads.formats.ResultListener2
    public final void onResult(ActionContext actionContext) throws RemoteException {
        AdEventListener4 adEventListener4 = actionContext.listener;
        if (adEventListener4 != null) {
            adEventListener4.onAdImpression();
        }
    }
}
