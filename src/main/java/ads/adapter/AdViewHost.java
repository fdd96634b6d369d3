package ads.adapter;

import ads.formats.WebViewBridge;

/**
 * An ad view's host as its touch and click listeners (AdTouchListener, AdClickListener) see it:
 * the bridge to the ad's web view, if one is attached, which they stop on the user's first touch.
 */
public class AdViewHost {
    public WebViewBridge webViewBridge;

    public AdViewHost(WebViewBridge webViewBridge) {
        this.webViewBridge = webViewBridge;
    }
}
