/*
 * Runnable that cancels the future with interruption if it is still unfinished when run; the
 * scheduler argument is not stored.
 */
package ads.formats;

import java.util.concurrent.Future;

public final class FutureCanceller implements Runnable {
  public final Future future;

  public FutureCanceller(TaskScheduler scheduler, Future future2) {
    this.future = future2;
  }

  public final void run() {
    if (!this.future.isDone()) {
      this.future.cancel(true);
    }
  }
}
