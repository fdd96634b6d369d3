/*
 * Callback that receives state changes and a final result with a CpmInfo.
 */
package ads.formats;

public interface ValueListener {
  void onStateChanged(int state);

  void onResult(int done, CpmInfo playableAd);
}
