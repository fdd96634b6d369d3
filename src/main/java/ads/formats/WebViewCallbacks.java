package ads.formats;

/**
 * What AdWebView (the WEBVIEW_FLAG web view) offers beyond the {@link AdWebView3} contract: a call
 * of a named page function with its argument text, and the tear-down that releases its
 * {@link AdWebViewClient}.
 */
public interface WebViewCallbacks {
    /** Runs eventName(params) in the page. */
    void dispatchEvent(String eventName, String params);

    /**
     * Releases the client and the registry entry; unless preventSilentTearDown, also reports the
     * load timing and detaches the layout watcher and the overlay listener.
     */
    void tearDown(boolean preventSilentTearDown);
}
