package ads.formats;

/**
 * Runs TaskScheduler.execute on the held scheduler whenever this runnable is run.
 */
public final class TaskRunnable implements Runnable {
    public final TaskScheduler task;

    public TaskRunnable(TaskScheduler taskScheduler) {
        this.task = taskScheduler;
    }

    @Override
    public final void run() {
        TaskScheduler.execute(this.task);
    }
}
