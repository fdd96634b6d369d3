/*
 * Adapts a Task to Runnable, with run simply forwarding to the task.
 */
package ads.formats;

/**
 * Simple wrapper around {@link Task}
 */
public final class BackgroundRunnable implements Runnable {

  public final Task delegate;

  public BackgroundRunnable(Task delegate) {
    this.delegate = delegate;
  }

  @Override
  public void run() {
    delegate.run();
  }
}
