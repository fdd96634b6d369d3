package ads.formats;

/**
 * Runs the handling of one stored message on its own thread.
 */
public final class PayloadThread extends Thread {
    public final String message;

    public PayloadThread(final NetworkThreadLauncher networkThreadLauncher, final String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        // Each run uses a fresh UrlPinger (no user agent).
        new UrlPinger(null).invoke(this.message);
    }
}
