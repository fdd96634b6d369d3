package ads.formats;

import android.content.Context;

/**
 * The URL a web view request is fetched from (AttachHandler/AdWebViewClient.interceptRequest: a
 * URL resolved to another one is fetched by the client itself). The app configures no URL
 * rewrites, so each URL resolves to itself and the web view loads it.
 */
public final class UrlResolver {
    private UrlResolver() {
    }

    public static String resolve(String url, Context context) {
        return url;
    }
}
