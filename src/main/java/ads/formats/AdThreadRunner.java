package ads.formats;

/**
 * Records the current thread on the owning task, then runs it.
 */
public final class AdThreadRunner implements Runnable {
  public final AbstractTask owner;

  /**
   * Creates a new instance that runs the given task on the calling thread.
   *
   * @param  owner  task to run
   */
  public AdThreadRunner(AbstractTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // The thread is recorded before runTask starts, so it is set for the whole run.
    AbstractTask.setRunningThread(owner, Thread.currentThread());
    owner.runTask();
  }
}
