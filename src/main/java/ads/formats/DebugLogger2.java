package ads.formats;

import java.util.Map;

/**
 * The ad debug log of network traffic: a request's URL and method, its answer's status, headers
 * and body, logged while the debug log is on. Written from its callers (NetworkRequest,
 * CustomRequest); enabled is what a later part's setEnabled switches.
 */
public final class DebugLogger2 {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public final void open(String url, String method, Map<String, ?> headers, byte[] body) {
        if (isEnabled()) {
            AdsLog.debug("onNetworkRequest " + method + " " + url + " " + headers);
        }
    }

    public final void record(Map<String, ?> headers, int statusCode) {
        if (isEnabled()) {
            AdsLog.debug("onNetworkResponse " + statusCode + " " + headers);
        }
    }

    public final void recordBody(byte[] body) {
        if (isEnabled()) {
            AdsLog.debug("onNetworkResponseBody " + new String(body));
        }
    }

    public final void log(String body) {
        if (isEnabled() && body != null) {
            recordBody(body.getBytes());
        }
    }
}
