package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaej;

@Keep
public class HtmlWebViewLoader extends WebViewLoader implements BooleanListener {
    public HtmlWebViewLoader(Context context, AdContext3 adContext, AdWebView3 adWebView, HtmlLoadListener htmlLoadListener) {
        super(context, adContext, adWebView, htmlLoadListener);
    }

    /**
     * Told by the web view client when the page finished: a normally finished page hands the
     * listener the response with the web view; a finish forced before the page loaded fails with
     * the internal error code 0.
     */
    @Override
    public final void onBooleanResult(boolean finished) {
        if (finished) {
            listener.loadHtml(new AdResponseInfo(adContext, adWebView, null, null, null, null, null, null));
        } else {
            fail(0);
        }
    }

    /**
     * Hook for subclasses that runs just before the web view is notified. It is empty here.
     */
    public void onPrepareLoad() {
    }

    @Override
    public final void startLoad() {
        // Acts only when the response's error code equals -2 (an ad). Otherwise nothing is attached or loaded.
        if (this.response.intField5 == -2) {
            // The loader is attached to the client before the web view is notified.
            this.adWebView.getAdWebViewClient().attachLoader(this);
            onPrepareLoad();
            AdsLog.debug("Loading HTML in WebView.");
            AdWebView3 adWebView2 = this.adWebView;
            zzaej aej = this.response;
            adWebView2.loadHtml(aej.stringField2, aej.stringField3, null);
        }
    }
}
