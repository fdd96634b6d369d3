/*
 * Captures a WebView's layout params, context, parent and child index, then removes it from that
 * parent and flags it as an overlay.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.formats.AdWebView3;
import ads.formats.Keep;

/**
 * Records where a WebView sat in its parent and detaches it so it can be shown in an overlay.
 */
@Keep
public final class DetachedWebViewInfo {

    public final Context context;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final int childIndex;

    public DetachedWebViewInfo(final AdWebView3 webView) throws OverlayException {
        this.layoutParams = webView.getLayoutParams();
        final ViewParent parent = webView.getParent();
        this.context = webView.getViewContext();
        if (parent != null && parent instanceof ViewGroup) {
            this.parent = (ViewGroup) parent;
            // The index is read before removeView, since afterwards indexOfChild would return -1
            // and the original slot would be lost.
            this.childIndex = this.parent.indexOfChild(webView.getView());
            this.parent.removeView(webView.getView());
        } else {
            // A missing or non-ViewGroup parent throws here, before the overlay flag is set.
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }

        webView.setOverlay(true);
    }
}
