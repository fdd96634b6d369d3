/*
 * Runnable that fails the target listener with a fresh TimeoutException each time it runs.
 */
package ads.formats;

import java.util.concurrent.TimeoutException;

public final class TimeoutFailer implements Runnable {
  public final AdListener target;

  public TimeoutFailer(AdListener adListener) {
    this.target = adListener;
  }

  public final void run() {
    this.target.setException(new TimeoutException());
  }
}
