package ads.formats;

import org.json.JSONObject;

/**
 * One session with the JS engine's web view ({@link AdWebView2#getBridge}): messages, events and
 * scripts go to the web view until the session is dismissed (JavascriptSessionEnder); after that
 * they are dropped.
 */
public final class ExtendedCallbackImpl implements ExtendedCallback {
    public final AdWebView2 webView;
    private volatile boolean dismissed;

    public ExtendedCallbackImpl(AdWebView2 webView) {
        this.webView = webView;
    }

    @Override
    public final void send(String method, JSONObject params) {
        if (!dismissed) {
            webView.send(method, params);
        }
    }

    @Override
    public final void onEvent(String eventType, JSONObject eventData) {
        if (!dismissed) {
            webView.onEvent(eventType, eventData);
        }
    }

    @Override
    public final void onError(String script) {
        if (!dismissed) {
            webView.onError(script);
        }
    }

    @Override
    public final void onDismissed() {
        dismissed = true;
    }
}
