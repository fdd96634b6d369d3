package ads.formats;

import java.lang.ref.WeakReference;

/**
 * Shows and hides an ad web view laid over other content on the ad's own request: attach
 * registers OverlayShowListener ("/showOverlay") and HideOverlayListener ("/hideOverlay") with the
 * page's message handler. The web view is held weakly; once it is collected the listeners
 * unregister themselves.
 */
public final class OverlayPresenter {
    public final WeakReference<AdWebView3> contentRef;

    public OverlayPresenter(AdWebView3 content) {
        this.contentRef = new WeakReference<>(content);
    }

    public static WeakReference<AdWebView3> getContentRef(OverlayPresenter presenter) {
        return presenter.contentRef;
    }

    /** Registers the show and hide listeners with the page's message handler. */
    public final void attach(JsonRequestHandler<?> handler) {
        handler.addListener("/showOverlay", new OverlayShowListener(this, handler));
        handler.addListener("/hideOverlay", new HideOverlayListener(this, handler));
    }
}
