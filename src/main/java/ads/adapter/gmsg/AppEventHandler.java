package ads.adapter.gmsg;

import ads.events.AppEventListener;
import ads.formats.AdsLog;

import java.util.Map;

/**
 * gmsg /appEvent: an app event of the ad ("name", with its "info"), passed to the app event
 * listener the web view client was given.
 */
public final class AppEventHandler implements AdResultListener<Object> {
    public final AppEventListener listener;

    public AppEventHandler(AppEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Object source, Map<String, String> params) {
        String name = params.get("name");
        if (name == null) {
            AdsLog.warn("App event with no name parameter.");
            return;
        }
        if (listener != null) {
            listener.onAppEvent(name, params.get("info"));
        }
    }
}
