package ads.formats;

/**
 * Options of a web view the SDK makes for itself (AdWebView2): its size callback only logs the
 * outcome, as nothing shows such a view.
 */
public final class RequestOptions {
    private RequestOptions() {
    }

    public static SizeCallback defaults() {
        return result -> AdsLog.debug("Ad size check: " + result);
    }
}
