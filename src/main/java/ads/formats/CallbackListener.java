/*
 * Reports a load failure with a fixed code: onResult passes eventCode to the context's
 * adListener.onAdFailedToLoad and does nothing when no listener is set.
 */
package ads.formats;

import android.os.RemoteException;

public final class CallbackListener implements ResultListener2 {
    public final int eventCode;

    public CallbackListener(EventDispatcherAdapter dispatcher, int eventCode) {
        this.eventCode = eventCode;
    }

    @Override
    public final void onResult(ActionContext actionContext) throws RemoteException {
        if(actionContext.adListener != null) {
            actionContext.adListener.onAdFailedToLoad(this.eventCode);
        }

    }
}
