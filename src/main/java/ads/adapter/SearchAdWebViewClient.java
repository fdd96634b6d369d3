package ads.adapter;

import android.os.RemoteException;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.formats.AdEventListener4;
import ads.formats.AdsLog;

/**
 * The web view client of the search ad (SearchAdWebView): pages under the search-ad base URL
 * load in the ad's web view; a gmsg URL from the page carries the ad's new height (its "height"
 * parameter, in dp), which the view takes; any other URL is a click, which is rewritten through
 * the ad's click-signal client (rewriteUrl) and opened outside the app. Written from the
 * accessors SearchAdWebView keeps for it (rewriteUrl, openUrl, parseHeight, setHeight,
 * getAdListener); the first commit constructed it as AdWebViewClient, a name ads.formats uses
 * for the HTML ad's client.
 */
public final class SearchAdWebViewClient extends WebViewClient {
    public final SearchAdWebView owner;

    public SearchAdWebViewClient(SearchAdWebView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The search-ad page itself (and what it loads under the same base) stays in the view.
        if (url.startsWith(this.owner.buildBaseUrl())) {
            return false;
        }
        // A message from the page: it reports the height the ad needs.
        if (url.startsWith("gmsg://")) {
            this.owner.setHeight(this.owner.parseHeight(url));
            return true;
        }
        // A click: the listener hears the app is left, the rewritten URL opens outside.
        AdEventListener4 listener = SearchAdWebView.getAdListener(this.owner);
        if (listener != null) {
            try {
                listener.onAdLeftApplication();
            } catch (RemoteException e) {
                AdsLog.warnWithThrowable("Could not notify the ad listener.", e);
            }
        }
        SearchAdWebView.openUrl(this.owner, SearchAdWebView.rewriteUrl(this.owner, url));
        return true;
    }
}
