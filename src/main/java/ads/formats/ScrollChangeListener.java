/*
 * Forwards each view-tree scroll change to AdView.handleScroll with the owner, the view's weak
 * reference and true. The weak reference does not keep the view alive.
 */
package ads.formats;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AdView owner;
    public final WeakReference viewRef;

    public ScrollChangeListener(AdView owner, WeakReference view) {
        this.owner = owner;
        this.viewRef = view;
    }

    @Override
    public final void onScrollChanged() {
        AdView.handleScroll(owner, viewRef, true);
    }
}
