/*
 * Callback whose single no-argument method signals that some work has completed.
 */
package ads.formats;

public interface Callback {
  void onComplete();
}
