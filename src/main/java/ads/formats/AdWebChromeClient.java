package ads.formats;

import android.webkit.WebChromeClient;

/**
 * The chrome client WebViewCreator gives an ad web view: the platform's default chrome behaviour,
 * bound to the ad web view it serves.
 */
public class AdWebChromeClient extends WebChromeClient {
    public final AdWebView3 webView;

    public AdWebChromeClient(AdWebView3 webView) {
        this.webView = webView;
    }
}
