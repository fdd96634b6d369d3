/*
 * Implements a result callback that destroys the AdWebView3 delivered on success and ignores
 * failures.
 */
package ads.formats;

public final class AdDestroyer implements ResultCallback {
  public AdDestroyer(JsonRequestHandler adBase) {}

  @Override
  public final void onSuccess(Object t) {
    ((AdWebView3) t).destroy();
  }

  @Override
  public final void onFailure(Throwable th) {}
}
