/*
 * Interface reporting a web view's settings accessor, load progress and attachment state.
 */
package ads.formats;

public interface WebViewDelegate {
  CurveParams getSettingsAccessor();

  int getLoadProgress();

  boolean isAttached();
}
