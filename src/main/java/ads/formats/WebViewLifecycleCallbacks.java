package ads.formats;

import app.overlay.LifecycleCallbacks;

/**
 * The lifecycle callbacks a web view client hands to an overlay it opens for a non-interstitial
 * ad: each call goes on to the client's own overlay listener, and the ad web view hears the
 * overlay pause and resume.
 */
public final class WebViewLifecycleCallbacks implements LifecycleCallbacks {
    public final AdWebView3 webView;
    public final LifecycleCallbacks listener;

    public WebViewLifecycleCallbacks(AdWebView3 webView, LifecycleCallbacks listener) {
        this.webView = webView;
        this.listener = listener;
    }

    @Override
    public final void onDestroy() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public final void onStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public final void onPause() {
        if (listener != null) {
            listener.onPause();
        }
        webView.onAdPaused();
    }

    @Override
    public final void onResume() {
        if (listener != null) {
            listener.onResume();
        }
        webView.onAdResumed();
    }
}
