/*
 * Runnable that hands its stored target to AdWebView4.destroyWebView when run, so the call can be
 * posted to run later.
 */
package ads.formats;

public final class DeferredCall implements Runnable {
  public final AdWebView4 target;

  public DeferredCall(AdWebView4 target) {
    this.target = target;
  }

  @Override
  public final void run() {
    AdWebView4.destroyWebView(this.target);
  }
}
