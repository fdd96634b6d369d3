/*
 * Handler for the "/showOverlay" message that makes the presenter's content view visible, or drops
 * its own registration once that content is gone.
 */
package ads.formats;

import android.view.View;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;

public final class OverlayShowListener implements AdResultListener<Object> {
    public final JsonRequestHandler<?> registry;
    public final OverlayPresenter owner;

    public OverlayShowListener(OverlayPresenter presenter, JsonRequestHandler<?> listenerRegistry) {
        this.owner = presenter;
        this.registry = listenerRegistry;
    }

    @Override
    public final void onResult(Object obj, Map<String, String> map) {
        // If the content is gone, the listener unregisters itself from "/showOverlay".
        // Otherwise the view becomes visible.
        AdWebView3 content = OverlayPresenter.getContentRef(this.owner).get();
        if (content == null) {
            this.registry.removeListener("/showOverlay", this);
        } else {
            content.getView().setVisibility(View.VISIBLE);
        }
    }
}
