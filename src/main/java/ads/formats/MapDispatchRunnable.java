package ads.formats;

import java.util.Map;

public final class MapDispatchRunnable implements Runnable {
    public final AdWebViewBase adWebView;
    public final d.a.b.b.a.d.a.short_ listener;
    public final Map params;

    public MapDispatchRunnable(AdWebViewBase adWebView, d.a.b.b.a.d.a.short_ listener, Map params) {
        this.adWebView = adWebView;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        AdWebViewBase adWebView = this.adWebView;
        d.a.b.b.a.d.a.short_ listener = this.listener;
        Map params = this.params;
        listener.zza(adWebView.getWebView(), params);
    }
}
