/*
 * Keeps two strings from construction and, when a result arrives, passes them in that order to the
 * action context's GassCallback through notifyEvent. When the context has no callback, nothing
 * happens.
 */
package ads.formats;

import android.os.RemoteException;

public final class StringPairNotifier implements ResultListener2 {
    public final String first;
    public final String second;

    public StringPairNotifier(Host resultSource, String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(ActionContext actionContext) throws RemoteException {
        GassCallback gassCallback = actionContext.gassCallback;
        if (gassCallback != null) {
            gassCallback.notifyEvent(this.first, this.second);
        }

    }
}
