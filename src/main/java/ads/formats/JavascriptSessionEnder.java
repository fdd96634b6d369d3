/*
 * On each result, logs a message and calls onDismissed on it; a result that is not an
 * ExtendedCallback fails the cast.
 */
package ads.formats;

public final class JavascriptSessionEnder implements ResultCallback4 {
  public JavascriptSessionEnder(AdRequest adRequest) {
  }

  @Override
  public final void onResult(Object obj) {
    AdsLog.info("Ending javascript session.");
    ((ExtendedCallback) obj).onDismissed();
  }
}
