/*
 * Applies a content height reported in an event map to an AdWebView and relays it out only when
 * the height changed.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import android.text.TextUtils;


import java.util.Map;

public final class WebViewHeightListener implements AdResultListener {
    public final AdWebView webView;

    public WebViewHeightListener(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override // ads.adapter.events.AdResultListener
    public final void onResult(Object obj, Map map) {
        String height;
        // A missing map, a missing height entry or an empty string is ignored without logging.
        if (map != null && (height = (String) map.get("height")) != null && !TextUtils.isEmpty(height)) {
            try {
                int parseInt = Integer.parseInt(height);
                // The read, compare and write happen under the web view's lock so concurrent
                // reports cannot interleave. For example, "520" against a stored 480 sets 520 and
                // requests layout, while "480" does nothing.
                synchronized (this.webView) {
                    if (AdWebView.getContentHeight(this.webView) != parseInt) {
                        AdWebView.setContentHeight(this.webView, parseInt);
                        this.webView.requestLayout();
                    }
                }
            } catch (Exception e) {
                // A non-numeric height such as "auto" throws NumberFormatException, which is
                // caught and logged here.
                AdsLog.errorWithThrowable("Exception occurred while getting webview content height", e);
            }
        }
    }
}
