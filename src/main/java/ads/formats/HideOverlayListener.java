package ads.formats;

import android.view.View;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

/**
 * Hides the overlay web view when a hideOverlay message arrives.
 */
public final class HideOverlayListener implements AdResultListener<Object> {
    public final OverlayPresenter controller;
    public final JsonRequestHandler<?> requestHandler;

    public HideOverlayListener(OverlayPresenter controller, JsonRequestHandler<?> requestHandler) {
        this.controller = controller;
        this.requestHandler = requestHandler;
    }

    @Override
    public final void onResult(Object sender, Map<String, String> params) {
        AdWebView3 webView = OverlayPresenter.getContentRef(this.controller).get();
        if(webView == null) {
            // If the web view has been collected, the listener unregisters itself from
            // "/hideOverlay" instead of hiding anything.
            this.requestHandler.removeListener("/hideOverlay", this);
        } else {
            // GONE, so the view also stops taking layout space.
            webView.getView().setVisibility(View.GONE);
        }

    }
}
