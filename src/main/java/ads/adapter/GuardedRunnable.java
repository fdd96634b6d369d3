package ads.adapter;

import ads.formats.EventListener;
import ads.formats.Request;
import ads.formats.ActivityInfo;

public final class GuardedRunnable implements EventListener {

    public final Request request;
    public final Runnable onComplete;

    public GuardedRunnable(Request request, Runnable onComplete) {
        this.request = request;
        this.onComplete = onComplete;
    }

    @Override
    public final void onEvent() {
        // onComplete is posted to the UI thread only while the request is not canceled; otherwise the event
        // is ignored.
        if (!request.canceled) {
            AdServiceLocator.getSignalFactory();
            ActivityInfo.runOnUiThread(onComplete);
        }
    }
}
