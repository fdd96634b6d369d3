/*
 * Result listener that forwards a swipe gesture to the ad listener of the given action context.
 */
package ads.formats;

import android.os.RemoteException;

public final class TaskCompletionHandler implements ResultListener2 {
    /**
     * The argument is accepted but not stored, so the handler keeps no state.
     */
    public TaskCompletionHandler(EventDispatcherAdapter adListenerHost) {
    }

    @Override
    public final void onResult(ActionContext actionContext) throws RemoteException {
        AdEventListener6 adEventListener6 = actionContext.adListener;
        // With no listener attached, the result is ignored.
        if (adEventListener6 != null) {
            adEventListener6.onAdSwipeGesture();
        }
    }
}
