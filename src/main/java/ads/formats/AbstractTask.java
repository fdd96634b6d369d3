package ads.formats;

/**
 * Work that runs on a thread of its own through {@link AdThreadRunner}, which records that thread
 * so that {@link #cancel()} can interrupt it.
 */
public abstract class AbstractTask {
  public volatile Thread runningThread;

  public abstract void runTask();

  /** Stop hook: called by {@link #cancel()} before the running thread is interrupted. */
  public void onStop() {
  }

  /** Runs {@link #runTask()} on a thread of the default pool; the future completes after it. */
  public final ListenableFuture<?> start() {
    return ExecutorPools.submitDefault(new AdThreadRunner(this));
  }

  /** Interrupts the thread the task runs on, once it has started. */
  public void cancel() {
    onStop();
    Thread thread = runningThread;
    if (thread != null) {
      thread.interrupt();
    }
  }

  public static void setRunningThread(AbstractTask task, Thread thread) {
    task.runningThread = thread;
  }
}
