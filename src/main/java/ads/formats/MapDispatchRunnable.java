package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;

public final class MapDispatchRunnable implements Runnable {
    public final AdWebViewBase adWebView;
    public final AdResultListener listener;
    public final Map params;

    public MapDispatchRunnable(AdWebViewBase adWebView, AdResultListener listener, Map params) {
        this.adWebView = adWebView;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        AdWebViewBase adWebView = this.adWebView;
        AdResultListener listener = this.listener;
        Map params = this.params;
        listener.onResult(adWebView.getWebView(), params);
    }
}
