package ads.formats;

import android.os.RemoteException;

/** Queued by EventDispatcherAdapter: tells the rewarded video listener the user left the app. */
public final class AdLeftApplicationNotifier implements ResultListener2 {
    public AdLeftApplicationNotifier(EventDispatcherAdapter adapter) {
    }

    @Override
    public final void onResult(ActionContext actionContext) throws RemoteException {
        AdEventListener6 listener = actionContext.adListener;
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }
}
