package ads.formats;

import android.content.Context;

/** Updates the ad debug logging enablement. */
@Keep
public final class AdDebugLogUpdater {

    /** Updates ad debug logging enablement unless it is overridden. */
    public static void updateEnablement(Context context) {
        // Nothing is updated when logging is not enabled for this context, or when the setting is
        // overridden.
        if (!DebugLogger2.isEnabledFor(context)) {
            return;
        }

        if (DebugLogger2.isOverridden()) {
            return;
        }

        ListenableFuture result = (ListenableFuture) new AdIdLoggingTask(context).start();
        AdsLog.info("Updating ad debug logging enablement.");
        JsDispatch.sendMessage(result, "AdDebugLogUpdater.updateEnablement");
    }
}
