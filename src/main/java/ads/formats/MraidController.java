package ads.formats;

/**
 * The MRAID expand/resize state of one ad web view (the README's OverlayController): the largest
 * size the ad may take (setDimensions), where the web view sits (updateDimensions), and whether an
 * expand or resize is showing (isExpanded). The web view clients create it in initialize and hand
 * it to the /mraid and /open handlers; dispose collapses it.
 */
public final class MraidController {
    public final Object lock = new Object();
    public final AdWebView3 webView;
    public final ViewLayoutListener layoutListener;
    public int maxWidth = -1;
    public int maxHeight = -1;
    public int left;
    public int top;
    public boolean attached;
    public boolean expanded;
    public int width;
    public int height;

    public MraidController(AdWebView3 webView, ViewLayoutListener layoutListener) {
        this.webView = webView;
        this.layoutListener = layoutListener;
    }

    /** The largest width and height the ad may be resized or expanded to. */
    public final void setDimensions(int maxWidth, int maxHeight) {
        synchronized (lock) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    /** The web view's position; while expanded the listener hears the new edges. */
    public final void updateDimensions(int left, int top, boolean attached) {
        synchronized (lock) {
            this.left = left;
            this.top = top;
            this.attached = attached;
            if (expanded && layoutListener != null) {
                layoutListener.onLayoutChanged(left, top, left + width, top + height);
            }
        }
    }

    /**
     * Expands or resizes the ad to width x height (capped by setDimensions when it was given);
     * the listener is told it shows and where.
     */
    public final void resize(int width, int height) {
        synchronized (lock) {
            this.width = maxWidth >= 0 ? Math.min(width, maxWidth) : width;
            this.height = maxHeight >= 0 ? Math.min(height, maxHeight) : height;
            this.expanded = true;
            if (layoutListener != null) {
                layoutListener.onShow();
                layoutListener.onLayoutChanged(left, top, left + this.width, top + this.height);
            }
        }
    }

    public final boolean isExpanded() {
        synchronized (lock) {
            return expanded;
        }
    }

    /** Collapses an expanded ad; notify says whether the listener hears it hide. */
    public final void dispose(boolean notify) {
        synchronized (lock) {
            if (!expanded) {
                return;
            }
            expanded = false;
            if (notify && layoutListener != null) {
                layoutListener.onHide();
            }
        }
    }
}
