/*
 * Runs messages on the given Looper and routes their failures to error reporting. Anything thrown
 * during dispatch is logged with the app context and then rethrown. An Exception from
 * handleMessage is reported and swallowed instead.
 */
package ads.formats;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ads.adapter.AdServiceLocator;

@Keep
public final class AdMobHandler extends Handler {
    public AdMobHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        try {
            super.dispatchMessage(message);
        } catch (Throwable th) {
            AdServiceLocator.getSignalFactory();
            ActivityInfo.logError(AdServiceLocator.getSettings().getContext(), th);
            // Rethrown after logging so the looper still sees the failure.
            throw th;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AdServiceLocator.getSettings().reportError(e, "AdMobHandler.handleMessage");
        }
    }
}
