package ads.formats;

import java.net.HttpURLConnection;

/**
 * An ad web view's open connection, registered in the session factory ({@link ItemRegistry}) so
 * that the web view's destroy ({@link ItemRegistry#unregister(AdWebView3)}) finds it by the view
 * and disconnects it.
 */
public final class Registration {
    public final AdWebView3 requestInfo;
    public final HttpURLConnection connectionHelper;

    public Registration(AdWebView3 requestInfo, HttpURLConnection connectionHelper) {
        this.requestInfo = requestInfo;
        this.connectionHelper = connectionHelper;
    }
}
