package ads.formats;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/**
 * The web views' click-signal client: each web view hands it the touches it gets (handleTouch),
 * and before a click URL is opened the clients ask whether the URL takes the click signals
 * (matches) and have them added (appendParameter). Touches go to its signal collector; the tree
 * holds no list of URLs that take the signals, so no URL matches and a URL is returned as given.
 * Written from its callers (AdWebView, AdWebView4, AttachHandler, AdWebViewClient).
 */
public final class LoaderSettings {
    /** The signal collector an ad slot hands in (AdSlotManager); null for the web views' own. */
    public final SignalCollector2 signalCollector;

    public LoaderSettings() {
        this(null);
    }

    public LoaderSettings(SignalCollector2 signalCollector) {
        this.signalCollector = signalCollector;
    }

    public final SignalCollector2 getSignalCollector() {
        return signalCollector;
    }

    public final void handleTouch(MotionEvent event) {
        if (signalCollector != null) {
            signalCollector.onTouchEvent(event);
        }
    }

    public final boolean matches(Uri uri) {
        return false;
    }

    public final Uri appendParameter(Uri uri, Context context, View view, Activity activity) throws SchemaException {
        return uri;
    }
}
