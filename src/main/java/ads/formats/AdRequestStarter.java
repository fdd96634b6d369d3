package ads.formats;

/**
 * Starts an ad request.
 */
public final class AdRequestStarter implements Runnable {
  public final AdLoader adRequester;
  public final LoadCallback request;

  /**
   * Creates a new {@link AdRequestStarter} that sends a request through
   * {@code loader} with the client settings of its client and
   * {@code request}.
   *
   * @param  loader  the loader that sends the request
   * @param  request  the callback passed along with the request
   */
  public AdRequestStarter(AdLoader loader, LoadCallback request) {
    adRequester = loader;
    this.request = request;
  }

  @Override
  public final void run() {
    // The lock makes AdTimeoutTask see either no response or the one set here.
    synchronized (AdLoader.getLock(adRequester)) {
      adRequester.response = adRequester.sendRequest(AdLoader.getClient(adRequester).clientSettings, request);
      // On failure the error is reported and the pending timeout is removed, so no timeout error
      // follows.
      if (adRequester.response == null) {
        AdLoader.onError(adRequester, 0, "Could not start the ad request service.");
        ActivityInfo.handler.removeCallbacks(AdLoader.getTimeoutTask(adRequester));
      }
    }
  }
}
