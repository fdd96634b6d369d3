package ads.formats;

/**
 * Cancels the pending request of an {@link AdRequestManager}, if any, and clears it.
 */
public final class ControllerCloser implements Runnable {
    public final AdRequestManager manager;

    public ControllerCloser(AdRequestManager controller) {
        this.manager = controller;
    }

    @Override
    public final void run() {
        if (AdRequestManager.getPending(manager) != null) {
            AdRequestManager.getPending(manager).cancel();
            // Clearing after cancelling means a second run finds null and does nothing.
            AdRequestManager.setPending(manager, null);
        }
    }
}
