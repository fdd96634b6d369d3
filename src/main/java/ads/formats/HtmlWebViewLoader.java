package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaej;

@Keep
public class HtmlWebViewLoader extends WebViewLoader {
    public HtmlWebViewLoader(Context context, AdContext3 adContext, AdWebView3 adWebView, HtmlLoadListener htmlLoadListener) {
        super(context, adContext, adWebView, htmlLoadListener);
    }

    /**
     * Hook for subclasses that runs just before the web view is notified. It is empty here.
     */
    public void onPrepareLoad() {
    }

    @Override
    public final void startLoad() {
        // Acts only when connectionTimeout equals -2. Otherwise nothing is attached or loaded.
        if (this.connectionHelper.connectionTimeout == -2) {
            // The loader is attached to the client before the web view is notified.
            this.apiKey.getAdWebViewClient().attachLoader(this);
            onPrepareLoad();
            AdsLog.debug("Loading HTML in WebView.");
            AdWebView3 adWebView2 = this.apiKey;
            zzaej aej = this.connectionHelper;
            adWebView2.notifyEvent(aej.apiKey, aej.clientApiKey, null);
        }
    }
}
