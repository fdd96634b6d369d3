package ads.adapter.overlay;

/**
 * The full-screen overlay an ad web view is shown in (the overlay controller), as the web views
 * see it: they tell it about their own state. Written from its callers (AdWebView4, AdWebView3,
 * AttachHandler, AdWebViewClient); the overlay controller of the overlay activities implements it.
 */
public interface AdOverlay {
    /** The ad in the overlay was viewed. */
    void onAdViewed();

    /** No visible state of the web view is left. */
    void onInvisible();

    /** The web view's size or position changed. */
    void onLayoutChanged();

    /** The web view is being destroyed: the overlay drops its content ... */
    void onTearDown();

    /** ... and closes. */
    void onDestroy();

    /** The web view's client was destroyed; its pending overlay work ends. */
    void dispose();

    void setRequestedOrientation(int orientation);

    /**
     * destroyed: whether the web view's client is destroyed; silent: the state the web view was
     * given by setSilent.
     */
    void setSilent(boolean destroyed, boolean silent);

    /**
     * Whether the overlay shows the web view over the whole screen (AdViewDisplay then takes the
     * screen size as the ad's size).
     */
    boolean isShowing();
}
