package ads.adapter;

import ads.formats.AdWebView3;

/**
 * Hears that an ad web view's page reported it has loaded (the gmsg AdLoadedListener handles).
 */
public interface AdsDispatcher {
    void onAdLoaded(AdWebView3 webView);
}
