package ads.formats;

import android.os.RemoteException;

/** Queued by EventDispatcherAdapter: tells the rewarded video listener the ad opened. */
public final class AdOpenedNotifier implements ResultListener2 {
    public AdOpenedNotifier(EventDispatcherAdapter adapter) {
    }

    @Override
    public final void onResult(ActionContext actionContext) throws RemoteException {
        AdEventListener6 listener = actionContext.adListener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
