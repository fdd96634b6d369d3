/*
 * Builds two shared executors once, at class load, along with a TaskExecutor wrapper for each.
 * wrap creates an ExecutorWrapper with a null second argument.
 */
package ads.formats;

import java.util.concurrent.Executor;

@Keep
public final class ExecutorHolder {
  public static final Executor EXECUTOR_BACKGROUND = new DirectExecutor();
  public static final Executor EXECUTOR_MAIN = new MainThreadExecutor();
  public static final TaskExecutor backgroundWrapper = wrap(EXECUTOR_BACKGROUND);
  public static final TaskExecutor mainWrapper = wrap(EXECUTOR_MAIN);

  public static TaskExecutor wrap(Executor executor) {
    return new ExecutorWrapper(executor, null);
  }
}
