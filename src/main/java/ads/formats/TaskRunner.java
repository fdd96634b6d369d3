/*
 * Runnable wrapper that, when run, hands its stored owner and queued task to
 * ClickListener.runTask, so the pair can be scheduled on any executor.
 */
package ads.formats;

public final class TaskRunner implements Runnable {
    public final ClickListener owner;
    public final QueuedTask runnable;

    public TaskRunner(ClickListener owner, QueuedTask runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        ClickListener.runTask(this.owner, this.runnable);
    }
}
