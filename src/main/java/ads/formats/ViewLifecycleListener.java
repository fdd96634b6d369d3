/*
 * Lifecycle wrapper that forwards destroy and stop to a delegate and then notifies an AdWebView;
 * pause and resume do nothing.
 */
package ads.formats;

import app.overlay.LifecycleCallbacks;

public final class ViewLifecycleListener implements LifecycleCallbacks {
    public LifecycleCallbacks delegate;
    public AdWebView listener;

    public ViewLifecycleListener(AdWebView listener, LifecycleCallbacks delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public final void onDestroy() {
        // The delegate always runs before the web view is told.
        delegate.onDestroy();
        listener.onAdResumed();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
        delegate.onStop();
        listener.onAdPaused();
    }
}
