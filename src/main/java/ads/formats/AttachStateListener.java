/*
 * Re-runs AttachHandler's layout retry for a view each time it is attached to a window.
 */
package ads.formats;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AttachHandler owner;
    public final WebViewBridge callback;

    public AttachStateListener(AttachHandler owner, WebViewBridge callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The count 10 is passed straight through to retryLayout.
        AttachHandler.retryLayout(this.owner, v, this.callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
