/*
 * An already-completed future holding a fixed value. Both get methods return it at once, cancel
 * always returns false, and isDone is true from construction.
 */
package ads.formats;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A {@link ListenableFuture} which contains constant success result. */
@Keep
public final class SuccessFuture<T> implements ListenableFuture<T> {

  public final T value;
  public final ListenerList listeners;

  public SuccessFuture(T value) {
    this.value = value;
    this.listeners = new ListenerList();
    // executeAll runs in the constructor because the value is known from the start. Later
    // listeners are added to the same list.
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
  public final T get() {
    return value;
  }

  @Override
  public final T get(long timeout, TimeUnit timeUnit) {
    return value;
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
