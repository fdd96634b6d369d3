package ads.formats;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a weak reference to a {@link ViewDelegate}.
 */
public final class WeakViewHolder implements WeakViewRef {

    /**
     * Doesn't keep the delegate alive; once it is collected, isReleased is true and getView returns
     * null.
     */
    public WeakReference<ViewDelegate> ref;

    public WeakViewHolder(ViewDelegate view) {
        this.ref = new WeakReference<ViewDelegate>(view);
    }

    @Override
    public final boolean isReleased() {
        return this.ref.get() == null;
    }

    @Override
    public final View getView() {
        ViewDelegate view = this.ref.get();
        return view != null ? view.getOverlayView() : null;
    }

    @Override
    public final WeakViewRef snapshot() {
        // May pass null if the delegate is already collected.
        ViewDelegate reference = this.ref.get();
        return new WeakViewHolder(reference);
    }
}
