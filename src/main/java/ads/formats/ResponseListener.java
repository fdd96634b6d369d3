package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

/**
 * A listener that completes its owner's result future with an AdResponse2 whose id matches the
 * owner's expected id.
 */
public final class ResponseListener implements AdResultListener<Object> {
  // The waiter whose result future receives the response.
  public final AdWaiter owner;

  public ResponseListener(AdWaiter adResultProvider) {
    this.owner = adResultProvider;
  }

  @Override
  public final void onResult(Object sender, Map<String, String> data) {
    synchronized (AdWaiter.getLock(owner)) {
      // Once the future is done, later messages are ignored, so only the first matching response
      // is kept.
      if (AdWaiter.getResultFuture(owner).isDone()) {
        return;
      }
      AdResponse2 response = new AdResponse2(-2, data);
      // Messages whose id differs from the expected one are dropped without completing the future.
      if (!AdWaiter.getExpectedId(owner).equals(response.getId())) {
        return;
      }
      AdWaiter.getResultFuture(owner).set(response);
    }
  }
}
