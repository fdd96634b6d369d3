/*
 * Answers each result by telling the context's ad listener that the video ended, and does nothing
 * when that listener is null.
 */
package ads.formats;

import android.os.RemoteException;

public final class AdEventHandler implements ResultListener2 {
    public AdEventHandler(EventDispatcherAdapter source) {
    }

    @Override
    public final void onResult(ActionContext actionContext) throws RemoteException {
        AdEventListener6 adEventListener6 = actionContext.adListener;
        if (adEventListener6 != null) {
            adEventListener6.onVideoEnd();
        }
    }
}
