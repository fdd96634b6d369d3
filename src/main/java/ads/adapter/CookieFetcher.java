package ads.adapter;

import android.webkit.CookieManager;

import ads.formats.AppComponents;
import ads.formats.Flags2;

import java.util.concurrent.Callable;

public final class CookieFetcher implements Callable {
    public final AdOverlay overlay;

    public CookieFetcher(AdOverlay adOverlay) {
        this.overlay = adOverlay;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays empty when the flag is off or no cookie manager exists for the overlay's url.
        String cookie = "";
        if (AppComponents.getMetricsSink().getValue(Flags2.ENABLE_COOKIE_FETCH).booleanValue()) {
            CookieManager cookieManager = AdServiceLocator.getDeviceInfo().getCookieManager(this.overlay.adInfo.url);
            if (cookieManager != null) {
                // getCookie returns null when no cookie is stored, so callers can receive null.
                cookie = cookieManager.getCookie("googleads.g.doubleclick.net");
            }
        }
        return cookie;
    }
}
