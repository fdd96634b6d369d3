/*
 * Logs a fixed success message through DebugLog when run, and its constructor ignores the reporter
 * argument.
 */
package ads.formats;

public final class PingRunnable implements Runnable {
    public PingRunnable(SafeBrowsingReporter reporter) {
    }

    @Override
    public final void run() {
        DebugLog.logIfEnabled("Pinged SB successfully.");
    }
}
