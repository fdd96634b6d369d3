/*
 * Passes each web-view result to the dispatcher as a loaded ad; the map is ignored.
 */
package ads.adapter;

import ads.adapter.gmsg.AdResultListener;

import ads.formats.AdWebView3;

import java.util.Map;

public final class AdLoadedListener implements AdResultListener {
    public final AdsDispatcher dispatcher;

    public AdLoadedListener(AdsDispatcher adsDispatcher) {
        this.dispatcher = adsDispatcher;
    }

    @Override // AdResultListener
    public final void onResult(Object object, Map map) {
        // Throws ClassCastException if the result is not an AdWebView3.
        AdWebView3 adWebView3 = (AdWebView3) object;
        this.dispatcher.onAdLoaded(adWebView3);
    }
}
