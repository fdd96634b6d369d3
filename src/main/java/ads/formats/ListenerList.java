package ads.formats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners of a future with the executor each runs on. Those added before the future is done wait
 * for {@link #executeAll()}; those added after it run at once.
 */
public final class ListenerList {
  private final List<Runnable> listeners = new ArrayList<>();
  private final List<Executor> executors = new ArrayList<>();
  private boolean done;

  public final void add(Runnable listener, Executor executor) {
    synchronized (this) {
      if (!done) {
        listeners.add(listener);
        executors.add(executor);
        return;
      }
    }
    executor.execute(listener);
  }

  /** Marks the future done and runs each waiting listener once, in the order they were added. */
  public final void executeAll() {
    List<Runnable> runs;
    List<Executor> on;
    synchronized (this) {
      if (done) {
        return;
      }
      done = true;
      runs = new ArrayList<>(listeners);
      on = new ArrayList<>(executors);
      listeners.clear();
      executors.clear();
    }
    for (int i = 0; i < runs.size(); i++) {
      on.get(i).execute(runs.get(i));
    }
  }
}
