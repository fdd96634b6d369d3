package ads.formats;

public final class AdDestroyer implements ResultCallback {
  /**
   * The argument is ignored.
   */
  public AdDestroyer(AdBase adBase) {}

  @Override
  public final void destroy2(Object t) {
    ((AdWebView3) t).destroy();
  }

  @Override
  public final void onError(Throwable th) {}
}
