package ads.formats;

import android.net.http.SslError;

/**
 * Logs the load errors WebViewClientAdapter receives, with the names AttachHandler reports them
 * under (negative WebViewClient error codes, SSL primary errors).
 */
public final class WebErrorHandler {

    public final void handleError(int errorCode, String failingUrl) {
        String name = String.valueOf(errorCode);
        int index = -errorCode - 1;
        if (errorCode < 0 && index < AttachHandler.webErrorNames.length) {
            name = AttachHandler.webErrorNames[index];
        }
        AdsLog.warn("AdWebView load error " + name + ": " + failingUrl);
    }

    public final void handleSslError(SslError error) {
        if (error == null) {
            return;
        }
        int primary = error.getPrimaryError();
        String name = primary >= 0 && primary < AttachHandler.sslErrorNames.length
                ? AttachHandler.sslErrorNames[primary] : String.valueOf(primary);
        AdsLog.warn("AdWebView SSL error " + name + ": " + error.getUrl());
    }
}
