package ads.formats;

import android.content.Context;

import ads.adapter.AdServiceLocator;

public final class ContextSignalCallback implements ResultListener4 {
    public final Context appContext;
    public final String adUnitKey;

    public ContextSignalCallback(ActivityInfo activityInfo, Context appContext, String adUnitKey) {
        this.appContext = appContext;
        this.adUnitKey = adUnitKey;
    }

    /**
     * Forwards the signal with the context and key captured at construction. Sending goes through
     * static ActivityInfo.launchUrlDaemon.
     */
    @Override
    public final void onResult(String contextSignal) {
        AdServiceLocator.getSignalFactory();
        ActivityInfo.launchUrlDaemon(this.appContext, this.adUnitKey, contextSignal);
    }
}
