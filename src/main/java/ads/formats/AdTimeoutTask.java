package ads.formats;

/**
 * Task to handle ad load timeouts.
 */
public final class AdTimeoutTask implements Runnable {
  public final AdLoader owner;

  /**
   * Creates a new {@link AdTimeoutTask} that cancels the pending request of
   * {@code owner} and reports a timeout error when it runs.
   *
   * @param  owner  {@link AdLoader} that owns this task
   */
  public AdTimeoutTask(AdLoader owner) {
    this.owner = owner;
  }

  /**
   * Called when a request times out.
   */
  @Override
  public final void run() {
    // Holding the loader's lock means this check cannot interleave with AdRequestStarter setting
    // the response.
    synchronized (AdLoader.getLock(owner)) {
      // With no response there is no request to cancel, so no timeout error is reported.
      if (owner.response == null) {
        return;
      }
      owner.cancelRequest();
      AdLoader.onError(owner, 2, "Timed out waiting for ad response.");
    }
  }
}
