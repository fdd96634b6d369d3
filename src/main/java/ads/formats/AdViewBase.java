package ads.formats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an ad web view's MRAID state to its page, each as an event for the page's message receiver
 * (the web view's dispatchJsonEvent): the placement state, the screen and maximum size, the default
 * position and the ready event. An event that cannot be written is logged and not sent.
 */
public class AdViewBase {
    public final AdWebView3 webView;

    public AdViewBase(AdWebView3 webView) {
        this.webView = webView;
    }

    /** The placement state ("default", "expanded", ...). */
    public final void notifyStateChanged(String state) {
        try {
            send("onStateChanged", new JSONObject().put("state", state));
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Could not send the state change.", e);
        }
    }

    /**
     * The screen size and the maximum size (the window the ad can use), in dp, with the density and
     * the display rotation.
     */
    public final void updateScreenInfo(int width, int height, int maxWidth, int maxHeight,
                                       float density, int rotation) {
        try {
            send("onScreenInfoChanged", new JSONObject()
                    .put("width", width)
                    .put("height", height)
                    .put("maxSizeWidth", maxWidth)
                    .put("maxSizeHeight", maxHeight)
                    .put("density", (double) density)
                    .put("rotation", rotation));
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Could not send the screen information.", e);
        }
    }

    /** The ad's default position and size on the screen, in dp. */
    public final void applyBounds(int x, int y, int width, int height) {
        try {
            send("onDefaultPositionReceived", new JSONObject()
                    .put("x", x)
                    .put("y", y)
                    .put("width", width)
                    .put("height", height));
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Could not send the default position.", e);
        }
    }

    /** The page may start: version is the SDK version the page runs against. */
    public final void notifyReady(String version) {
        try {
            send("onReadyEventReceived", new JSONObject().put("version", version));
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Could not send the ready event.", e);
        }
    }

    private void send(String event, JSONObject params) {
        if (webView != null) {
            webView.dispatchJsonEvent(event, params);
        }
    }
}
