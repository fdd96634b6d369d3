/*
 * A Runnable that holds a client, view, listener and retry count, so that AdWebViewClient can run
 * the next visibility check after a delay.
 */
package ads.formats;

import android.view.View;

/**
 * The next visibility check AdWebViewClient.checkVisibilityRetry posts 100 ms on, with one retry
 * fewer left.
 */
public final class DelayedVisibilityCheck implements Runnable {
    public final AdWebViewClient client;
    public final View view;
    public final WebViewBridge listener;
    public final int retriesLeft;

    public DelayedVisibilityCheck(AdWebViewClient client, View view, WebViewBridge listener, int retriesLeft) {
        this.client = client;
        this.view = view;
        this.listener = listener;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void run() {
        // Counts down once per posted check: a check posted with 3 retries left calls
        // retryVisibilityCheck with 2.
        AdWebViewClient.retryVisibilityCheck(client, view, listener, retriesLeft - 1);
    }
}
