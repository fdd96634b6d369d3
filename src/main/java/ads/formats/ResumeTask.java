/*
 * Runnable that, when run, dispatches event code 1 to the EventHub it holds.
 */
package ads.formats;

public final class ResumeTask implements Runnable {
    public final EventHub owner;

    public ResumeTask(EventHub owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventHub.dispatchEvent(owner, 1);
    }
}
