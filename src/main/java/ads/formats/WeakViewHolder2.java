/*
 * Holds a view and its delegate through weak references, so this holder keeps neither of them
 * alive. isReleased turns true once either referent has been collected. snapshot builds a fresh
 * holder from whatever the references return at that moment, which may already be null.
 */
package ads.formats;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewHolder2 implements WeakViewRef {
    public final WeakReference<View> viewRef;
    public final WeakReference<ViewDelegate> listenerRef;

    public WeakViewHolder2(View view, ViewDelegate request) {
        this.viewRef = new WeakReference<>(view);
        this.listenerRef = new WeakReference<>(request);
    }

    @Override
    public final boolean isReleased() {
        return this.viewRef.get() == null || this.listenerRef.get() == null;
    }

    @Override
    public final View getView() {
        return this.viewRef.get();
    }

    @Override
    public final WeakViewRef snapshot() {
        return new WeakViewHolder2(this.viewRef.get(), this.listenerRef.get());
    }
}
