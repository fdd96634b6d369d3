/*
 * Delivers request results and errors on a Handler's thread by wrapping each one in a
 * ResponseRunnable for an executor built around that handler.
 */
package ads.formats;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class RequestDispatcher implements RequestCallbacks {
  public final Executor executor;

  /**
   * Creates a new response dispatcher that delivers through the given handler.
   */
  public RequestDispatcher(final Handler handler) {
    // Make an Executor that just wraps the handler.
    this.executor = new HandlerExecutor(this, handler);
  }

  @Override
  public void onResponse(Request<?> request, AdError<?> status) {
    onResponseWithCallback(request, status, null);
  }

  @Override
  public void onResponseWithCallback(Request<?> request, AdError<?> update, Runnable callback) {
    request.cancel();
    // Markers are added on the calling thread before the runnable is queued.
    request.addMarker("post-response");
    executor.execute(new ResponseRunnable(this, request, update, callback));
  }

  @Override
  public void onError(Request<?> request, ExtendedException exception) {
    request.addMarker("post-error");
    // Errors are converted to an AdError, so the same ResponseRunnable path delivers both
    // outcomes, with no extra callback.
    AdError<?> error = AdError.fromException(exception);
    executor.execute(new ResponseRunnable(this, request, error, null));
  }
}
