/*
 * Relays global layout callbacks from a view's tree observer to a listener held only through a
 * weak reference. onAttached registers this object with the observer, onDetached removes it
 * through the device-info helper, and onGlobalLayout forwards each layout pass.
 */
package ads.formats;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import ads.adapter.AdServiceLocator;

// Holds the wrapped listener weakly and detaches itself once the listener has been collected.
@Keep
public final class WeakLayoutListener extends ViewTreeObserverListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        // Only the caller's own strong reference keeps the listener alive; once it is collected,
        // callbacks stop.
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onAttached(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onDetached(ViewTreeObserver observer) {
        AdServiceLocator.getDeviceInfo().removeOnGlobalLayoutListener(observer, this);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
        } else {
            // Reached on the first layout pass after the listener has been collected.
            detachListener();
        }
    }
}
