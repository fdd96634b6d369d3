/*
 * Deferred callback that, when run, hands the handler's ad web view and the stored parameter map
 * to a result listener, so the call can be posted and executed later.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;

public final class MapDispatchRunnable implements Runnable {
    public final WebViewHandler adWebView;
    public final AdResultListener listener;
    public final Map params;

    public MapDispatchRunnable(WebViewHandler adWebView, AdResultListener listener, Map params) {
        this.adWebView = adWebView;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        WebViewHandler adWebView = this.adWebView;
        AdResultListener listener = this.listener;
        Map params = this.params;
        // The web view is fetched from the handler at run time rather than at construction, so it
        // reflects the handler's state when the runnable executes.
        listener.onResult(adWebView.getAdWebView(), params);
    }
}
