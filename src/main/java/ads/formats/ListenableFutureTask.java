package ads.formats;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A {@link FutureTask} that also implements the {@link ListenableFuture} interface and runs its
 * registered listeners once it is done.
 *
 * @param <V> the resulting type of the underlying callable
 */
@Keep
public final class ListenableFutureTask<V> extends FutureTask<V>
    implements ListenableFuture<V> {

  public final ListenerList callbacks = new ListenerList();

  /**
   * @see FutureTask#FutureTask(Runnable, Object)
   */
  public ListenableFutureTask(Runnable runnable, V result) {
    super(runnable, result);
  }

  /**
   * @see FutureTask#FutureTask(Callable)
   */
  public ListenableFutureTask(Callable<V> callable) {
    super(callable);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    callbacks.add(listener, executor);
  }

  @Override
  public final void done() {
    // FutureTask calls done() once the task completes, throws or is cancelled, so registered
    // listeners run in each of these cases.
    callbacks.executeAll();
  }
}
