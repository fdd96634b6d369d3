/*
 * Holds a one-shot result for waiting and listening threads. The first of set, setException or
 * cancel records its outcome under this object's lock and wakes blocked get calls, then runs the
 * registered listeners. Later completions return false and change nothing.
 */
package ads.formats;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link ListenableFuture} completed from outside: by {@link #set}, {@link #setException} or
 * {@link #cancel}. Only the first of these counts.
 */
public class AdListener<T> implements ListenableFuture<T> {
  private final ListenerList listeners = new ListenerList();
  private boolean done;
  private boolean cancelled;
  private T value;
  private Throwable failure;

  public final boolean set(T value) {
    return complete(value, null, false);
  }

  public final boolean setException(Throwable failure) {
    return complete(null, failure, false);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return complete(null, null, true);
  }

  /**
   * Listeners run only after the lock is released, so no listener executes while this object's
   * monitor is held.
   */
  private boolean complete(T value, Throwable failure, boolean cancelled) {
    synchronized (this) {
      if (done) {
        return false;
      }
      this.value = value;
      this.failure = failure;
      this.cancelled = cancelled;
      done = true;
      // Wakes every thread parked in either get.
      notifyAll();
    }
    listeners.executeAll();
    return true;
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    listeners.add(listener, executor);
  }

  @Override
  public final synchronized T get() throws InterruptedException, ExecutionException {
    // Looping on done, rather than waiting once, absorbs spurious wakeups.
    while (!done) {
      wait();
    }
    return result();
  }

  @Override
  public final synchronized T get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // The deadline is fixed once. With get(100, MILLISECONDS), a thread woken early at 40 ms waits
    // only about the remaining 60 ms, and a zero timeout on an unfinished future throws at once.
    long end = System.nanoTime() + unit.toNanos(timeout);
    while (!done) {
      long left = end - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException();
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return result();
  }

  private T result() throws ExecutionException {
    if (cancelled) {
      throw new CancellationException();
    }
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return value;
  }

  @Override
  public final synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public final synchronized boolean isDone() {
    return done;
  }
}
