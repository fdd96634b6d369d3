package ads.formats;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

/**
 * Makes the JavaScript interface an ad web view adds as "googleAdsJsInterface": the page calls its
 * notify with a gmsg URL (the content-height script does), and the URL goes, on the main thread,
 * to the web view's client as if the page had navigated to it, so the gmsg handler registered for
 * its path hears it. Other URLs are dropped.
 */
public final class JsBridgeFactory {
    private JsBridgeFactory() {
    }

    public static Object create(AdWebView3 webView) {
        return new JsBridge(webView);
    }

    /** The object the page sees. */
    public static final class JsBridge {
        public final AdWebView3 webView;

        JsBridge(AdWebView3 webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void notify(String url) {
            Uri uri = Uri.parse(String.valueOf(url));
            if (!"gmsg".equalsIgnoreCase(uri.getScheme())) {
                AdsLog.warn("googleAdsJsInterface: not a gmsg URL: " + url);
                return;
            }
            ActivityInfo.runOnUiThread(() -> {
                if (webView.isDestroyed()) {
                    return;
                }
                WebViewClient client = webView.getAttachedWebViewClient();
                if (client != null) {
                    client.shouldOverrideUrlLoading(webView.getWebView(), url);
                }
            });
        }
    }
}
