package ads.formats;

import android.os.RemoteException;

/**
 * Notifies the event listener of the result, if one is set, of an ad impression.
 */
public final class DispatchAdapter implements ResultListener2 {

    public DispatchAdapter(EventDispatcherAdapter interceptor) {
    }

    @Override
    public final void onResult(ActionContext result) throws RemoteException {
        AdEventListener6 eventListener = result.adListener;
        // With no listener set, the impression is dropped silently.
        if (eventListener != null) {
            eventListener.onAdImpression();
        }
    }
}
