/*
 * Handles a message with a "height" parameter: parses it as an int and, if it differs from the web
 * view's stored content height, stores it and requests a new layout.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import android.text.TextUtils;


import java.util.Map;

public final class HeightUpdateListener implements AdResultListener {
    public final AdWebView4 webView;

    public HeightUpdateListener(AdWebView4 webView) {
        this.webView = webView;
    }

    @Override
    public final void onResult(Object unusedObject, Map params) {
        String heightStr;
        // A null map, a missing key or an empty string returns without effect.
        if (params == null || (heightStr = (String) params.get("height")) == null || TextUtils.isEmpty(heightStr)) return;

        try {
            int height = Integer.parseInt(heightStr);
            AdWebView4 webView = this.webView;

            // Holding the web view's lock makes the compare and the set one step for other code
            // locking the same object.
            synchronized (webView) {
                if (AdWebView4.getContentHeight(webView) != height) {
                    AdWebView4.setContentHeight(webView, height);
                    webView.requestLayout();
                }
            }
        } catch (Exception e) {
            // A non-numeric value such as "12px" makes parseInt throw; it is logged and not
            // rethrown.
            AdsLog.warnWithThrowable("Exception occurred while getting webview content height", e);
        }
    }
}
