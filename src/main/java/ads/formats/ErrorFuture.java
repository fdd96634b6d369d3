/*
 * An already-completed future whose two get methods throw an ExecutionException wrapping the
 * stored throwable. It refuses cancellation and reports itself done from construction.
 */
package ads.formats;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A {@link ListenableFuture} which always fails with a constant exception. */
@Keep
public final class ErrorFuture<T> implements ListenableFuture<T> {

  public final Throwable exception;
  public final ListenerList listeners;

  public ErrorFuture(Throwable exception) {
    this.exception = exception;
    this.listeners = new ListenerList();
    // executeAll runs in the constructor because this future is complete from the start. Listeners
    // added later go into the same list.
    this.listeners.executeAll();
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    listeners.add(listener, executor);
  }

  @Override
  public final boolean cancel(boolean cancelIfRunning) {
    return false;
  }

  @Override
  public final T get() throws ExecutionException {
    throw new ExecutionException(exception);
  }

  @Override
  public final T get(long timeout, TimeUnit timeUnit) throws ExecutionException {
    // The timeout is ignored because the outcome is already fixed.
    throw new ExecutionException(exception);
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final boolean isDone() {
    return true;
  }
}
