/*
 * Forwards scroll-change callbacks from a view's ViewTreeObserver to a listener that is held only
 * weakly, so the listener can be collected while the view lives on. onAttached and onDetached
 * register and unregister this wrapper, not the wrapped listener, on the observer they are given.
 */
package ads.formats;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

@Keep
public final class ScrollListenerRef extends ViewTreeObserverListener implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public ScrollListenerRef(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        // Only a weak reference is kept, so this wrapper never keeps the listener alive.
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onAttached(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override
    public final void onDetached(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = this.listenerRef.get();
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged();
        } else {
            // The wrapped listener was garbage-collected, so stop observing.
            detachListener();
        }
    }
}
