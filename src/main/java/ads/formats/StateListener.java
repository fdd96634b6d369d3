/*
 * Callback that receives an ActiveViewTracker and whether it is now active.
 */
package ads.formats;

public interface StateListener {
  void onStateChanged(ActiveViewTracker tracker, boolean active);
}
