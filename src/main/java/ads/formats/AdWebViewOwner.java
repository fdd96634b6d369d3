package ads.formats;

/**
 * The overlay requests an ad web view forwards to its client: whether it may open intents, and
 * opening an overlay by default, with a URL, or with a URL and an HTML URL. Part of the
 * {@link AdWebView3} contract.
 */
public interface AdWebViewOwner {
    void setClientEnabled(boolean enabled);

    void setClientState(boolean clickable, int orientation);

    void setClientStateAndCode(boolean clickable, int orientation, String url);

    void setClientStateWithUrl(boolean clickable, int orientation, String url, String html);
}
