/*
 * Wraps a WebViewBridge2 so that its destroy() runs when the task runs; of() builds the same
 * wrapper typed as a plain Runnable.
 */
package ads.formats;

public final class DestroyRunnable implements Runnable {
    public final WebViewBridge2 job;

    public DestroyRunnable(WebViewBridge2 webViewBridge2) {
        this.job = webViewBridge2;
    }

    public static Runnable of(WebViewBridge2 webViewBridge2) {
        return new DestroyRunnable(webViewBridge2);
    }

    @Override
    public final void run() {
        this.job.destroy();
    }
}
