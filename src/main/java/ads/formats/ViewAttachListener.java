/*
 * When the view is attached, asks AdWebViewClient to retry its visibility check for that view with
 * the stored bridge, passing 10; detaching does nothing.
 */
package ads.formats;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final AdWebViewClient host;

    public final WebViewBridge callback;

    public ViewAttachListener(AdWebViewClient paramAdWebViewClient, WebViewBridge paramWebViewBridge) {
        this.host = paramAdWebViewClient;
        this.callback = paramWebViewBridge;
    }

    @Override
    public final void onViewAttachedToWindow(View paramView) {
        AdWebViewClient.retryVisibilityCheck(this.host, paramView, this.callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View paramView) {}
}
