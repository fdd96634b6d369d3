package com.google.android.gms.ads.internal;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * The frame an ad slot (AdSlotManager) shows its ad in, for the ad unit and SDK version it names.
 * While attached to a window it registers the slot's layout and scroll listeners on its view tree,
 * so the slot hears where the ad is on screen; it drops them when detached.
 */
public final class AdWebView extends FrameLayout {
    public final String adUnitId;
    public final String versionString;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final ViewTreeObserver.OnScrollChangedListener scrollListener;

    public AdWebView(Context context, String adUnitId, String versionString,
            ViewTreeObserver.OnGlobalLayoutListener layoutListener,
            ViewTreeObserver.OnScrollChangedListener scrollListener) {
        super(context);
        this.adUnitId = adUnitId;
        this.versionString = versionString;
        this.layoutListener = layoutListener;
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        if (layoutListener != null) {
            observer.addOnGlobalLayoutListener(layoutListener);
        }
        if (scrollListener != null) {
            observer.addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        if (layoutListener != null) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        if (scrollListener != null) {
            observer.removeOnScrollChangedListener(scrollListener);
        }
    }
}
