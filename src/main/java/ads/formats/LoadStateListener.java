package ads.formats;

/**
 * Hears that a web view's page finished loading (WebViewClientAdapter.onPageFinished).
 */
public interface LoadStateListener {
    void onPageLoaded(RequestInfo request);
}
