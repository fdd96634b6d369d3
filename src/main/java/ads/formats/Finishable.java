/*
 * Callback with a single no-argument hook that runs when some work is finished.
 */
package ads.formats;

public interface Finishable {
  void onFinished();
}
