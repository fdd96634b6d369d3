package ads.formats;

import android.graphics.Rect;

/**
 * One viewability measurement of an ad view, as ActiveViewUnit gathers it and hands it to its
 * listeners (an ad web view reads visible). The rectangles are in the units ActiveViewUnit scaled
 * them to.
 */
public final class ViewabilityState {
    public final long timestamp;
    public final boolean screenOn;
    public final boolean attached;
    public final int windowVisibility;
    public final Rect screenRect;
    public final Rect parentRect;
    public final Rect globalVisibleRect;
    public final boolean hasGlobalVisibleRect;
    public final Rect localVisibleRect;
    public final boolean hasLocalVisibleRect;
    public final Rect hitRect;
    public final float density;
    public final boolean visible;

    public ViewabilityState(long timestamp, boolean screenOn, boolean attached, int windowVisibility,
                            Rect screenRect, Rect parentRect, Rect globalVisibleRect,
                            boolean hasGlobalVisibleRect, Rect localVisibleRect,
                            boolean hasLocalVisibleRect, Rect hitRect, float density,
                            boolean visible) {
        this.timestamp = timestamp;
        this.screenOn = screenOn;
        this.attached = attached;
        this.windowVisibility = windowVisibility;
        this.screenRect = screenRect;
        this.parentRect = parentRect;
        this.globalVisibleRect = globalVisibleRect;
        this.hasGlobalVisibleRect = hasGlobalVisibleRect;
        this.localVisibleRect = localVisibleRect;
        this.hasLocalVisibleRect = hasLocalVisibleRect;
        this.hitRect = hitRect;
        this.density = density;
        this.visible = visible;
    }
}
