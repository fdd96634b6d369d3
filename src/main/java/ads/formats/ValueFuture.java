package ads.formats;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** A Future that is loaded exactly once and returns the same value to all loaders. */

@Keep
public class ValueFuture<T> implements LoadCallback<T> {
  /** Value held by this Future when state == STATE_SUCCEEDED. */
  public T value;
  /** Shared lock for synchronizing access to mutable fields. */
  public final Object lock = new Object();
  /** Current state of this Future. */
  public int state = STATE_PENDING;
  /** Queue of pending listener and task pairs. */
  public final BlockingQueue<ListenerTaskPair> listeners =
      new LinkedBlockingQueue<ListenerTaskPair>();

  // Define constants for state machine.
  private static final int STATE_PENDING = 0;
  private static final int STATE_SUCCEEDED = 1;
  private static final int STATE_FAILED = -1;

  /** Returns the state of the Future. */
  public final int getState() {
    return state;
  }

  @Override
  public final void onFailure(ResultCallback4<T> callback, Task failureTask) {
    synchronized (lock) {
      if (state == STATE_SUCCEEDED) {
        callback.onResult(value);
      } else if (state == STATE_FAILED) {
        failureTask.run();
      } else if (state == STATE_PENDING) {
        listeners.add(new ListenerTaskPair(this, callback, failureTask));
      }
    }
  }

  @Override
  public final void onSuccess(T value) {
    synchronized (lock) {
      if (state != STATE_PENDING) {
        throw new UnsupportedOperationException();
      }
      this.value = value;
      state = STATE_SUCCEEDED;
      for (ListenerTaskPair pair : listeners) {
        pair.listener.onResult(value);
      }
      listeners.clear();
    }
  }

  /**
   * Mark this Future as failed.
   */
  public final void fail() {
    synchronized (lock) {
      if (state != STATE_PENDING) {
        throw new UnsupportedOperationException();
      }
      state = STATE_FAILED;
      for (ListenerTaskPair pair : listeners) {
        pair.task.run();
      }
      listeners.clear();
    }
  }

}
