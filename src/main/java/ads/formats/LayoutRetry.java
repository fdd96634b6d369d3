/*
 * Holds one pending attach attempt so a posted Runnable can call back into AttachHandler's static
 * retryLayout with the same handler, view and bridge.
 */
package ads.formats;

import android.view.View;

/**
 * The next attach attempt AttachHandler.scheduleLayoutRetry posts 100 ms on, with one attempt
 * fewer left.
 */
public final class LayoutRetry implements Runnable {
    public final AttachHandler handler;
    public final View view;
    public final WebViewBridge bridge;
    public final int attemptsLeft;

    public LayoutRetry(AttachHandler handler, View view, WebViewBridge bridge, int attemptsLeft) {
        this.handler = handler;
        this.view = view;
        this.bridge = bridge;
        this.attemptsLeft = attemptsLeft;
    }

    @Override
    public final void run() {
        // Hands on the count minus one; e.g. a task built with 3 passes 2.
        AttachHandler.retryLayout(handler, view, bridge, attemptsLeft - 1);
    }
}
