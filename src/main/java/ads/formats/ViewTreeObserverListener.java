package ads.formats;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Utility class to make it easy to attach/detach view tree observer listeners.
 */
@Keep
public abstract class ViewTreeObserverListener {

    public final WeakReference<View> viewRef;

    /**
     * Constructor
     *
     * @param view the monitored view
     */
    public ViewTreeObserverListener(View view) {
        // A weak reference, so this helper does not keep the view alive.
        viewRef = new WeakReference<>(view);
    }

    /**
     * Attaches a listener.
     */
    public final void attachListener() {
        // Nothing happens if the view was collected or its observer is dead, so onAttached never
        // receives an unusable observer.
        ViewTreeObserver observer = this.getViewTreeObserver();

        if (observer != null) {
            this.onAttached(observer);
        }
    }

    /**
     * Implement here the attachment function.
     *
     * @param viewTreeObserver the ViewTreeObserver
     */
    public abstract void onAttached(ViewTreeObserver viewTreeObserver);

    /**
     * Returns the view's live view tree observer.
     *
     * @return the ViewTreeObserver instance, or null if the view is gone or the observer is not alive
     */
    public final ViewTreeObserver getViewTreeObserver() {
        View view = viewRef.get();
        if (view == null)
            return null;
        else {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // A dead observer throws on use, so it is reported as null.
            return viewTreeObserver != null && viewTreeObserver.isAlive() ? viewTreeObserver : null;
        }
    }

    /**
     * Detaches a listener.
     */
    public final void detachListener() {
        // This fetches the current observer, which may differ from the one passed to onAttached.
        ViewTreeObserver observer = this.getViewTreeObserver();

        if (observer != null) {
            this.onDetached(observer);
        }
    }

    /**
     * Implement here the detachment function.
     *
     * @param viewTreeObserver the ViewTreeObserver
     */
    public abstract void onDetached(ViewTreeObserver viewTreeObserver);
}
