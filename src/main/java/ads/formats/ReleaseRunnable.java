/*
 * Runnable that, when run, disconnects the service of the connector it was built with.
 */
package ads.formats;

public final class ReleaseRunnable implements Runnable {
  public final CacheServiceConnector task;

  public ReleaseRunnable(CacheServiceConnector task) {
    this.task = task;
  }

  @Override
  public void run() {
    CacheServiceConnector.disconnectService(task);
  }
}
