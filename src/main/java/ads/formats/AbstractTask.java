package ads.formats;

/**
 * Work that runs on a thread of its own through {@link AdThreadRunner}, which records that thread
 * so that {@link #cancel()} can interrupt it.
 */
public abstract class AbstractTask {
  public volatile Thread runningThread;

  public abstract void runTask();

  /** Interrupts the thread the task runs on, once it has started. */
  public void cancel() {
    Thread thread = runningThread;
    if (thread != null) {
      thread.interrupt();
    }
  }

  public static void setRunningThread(AbstractTask task, Thread thread) {
    task.runningThread = thread;
  }
}
