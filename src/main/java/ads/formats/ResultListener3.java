/*
 * Callback whose single method receives an ExtendedException as its result.
 */
package ads.formats;

public interface ResultListener3 {
  void onResult(ExtendedException e);
}
