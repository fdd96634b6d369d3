package ads.formats;

/** A step of work that {@link TaskRunnable} runs; {@link FutureCanceller} stops the future it started. */
public abstract class TaskScheduler {
  public abstract void run();

  public static void execute(TaskScheduler scheduler) {
    scheduler.run();
  }
}
