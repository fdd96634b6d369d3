/*
 * Executor base in which both newTaskFor overloads build a ListenableFutureTask, so every submit
 * path returns its future cast to ListenableFuture. Running tasks, shutdown and termination are
 * left to subclasses.
 */
package ads.formats;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

@Keep
public abstract class RequestExecutor extends AbstractExecutorService implements TaskExecutor {
  /** {@inheritDoc} */
  @Override
  public final ListenableFuture<?> submitRunnable(Runnable runnable) {
    // The cast relies on super.submit wrapping the task through newTaskFor below.
    return (ListenableFuture<?>) super.submit(runnable);
  }

  /** {@inheritDoc} */
  @Override
  public final <T> ListenableFuture<T> submitCallable(Callable<T> callable) {
    return (ListenableFuture) super.submit(callable);
  }

  /**{@inheritDoc} */
  @Override
  public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    return new ListenableFutureTask<>(runnable, value);
  }

  /** {@inheritDoc} */
  @Override
  public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return new ListenableFutureTask<>(callable);
  }

  @Override
  public Future<?> submit(Runnable task) {
    // Goes through submitRunnable, which calls super.submit, so this override is not re-entered.
    return submitRunnable(task);
  }

  @Override
  public <T> Future<T> submit(Runnable task, T result) {
    return (ListenableFuture) super.submit(task, result);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task) {
    // Same route as the Runnable case: submitCallable calls super.submit, avoiding a loop.
    return submitCallable(task);
  }
}
