/*
 * Lets a controller's runScheduledTask be passed wherever a Runnable is expected.
 */
package app.overlay;

public final class OverlayTaskRunnable implements Runnable {
    public final AdOverlayController listener;

    public OverlayTaskRunnable(AdOverlayController listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.runScheduledTask();
    }
}
