package ads.adapter;

import android.content.Context;
import android.webkit.CookieManager;

import ads.formats.FlagStore;
import ads.formats.Flags2;

import java.util.concurrent.Callable;

/**
 * The ad cookie of googleads.g.doubleclick.net as the web views' cookie manager keeps it, a request
 * signal. The first commit read the context from an overlay's adInfo.url, a type no file defines
 * (the tree's AdOverlay has no adInfo), so it takes the context itself.
 */
public final class CookieFetcher implements Callable {
    public final Context context;

    public CookieFetcher(Context context) {
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays empty when the flag is off or no cookie manager exists for the overlay's url.
        String cookie = "";
        if (FlagStore.getMetricsSink().fetchFlag(Flags2.ENABLE_COOKIE_FETCH).booleanValue()) {
            CookieManager cookieManager = AdServiceLocator.getDeviceInfo().getCookieManager(this.context);
            if (cookieManager != null) {
                // getCookie returns null when no cookie is stored, so callers can receive null.
                cookie = cookieManager.getCookie("googleads.g.doubleclick.net");
            }
        }
        return cookie;
    }
}
