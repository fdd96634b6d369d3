/*
 * Callback that receives one result value of type T.
 */
package ads.formats;

public interface ResultCallback5<T> {
  public void onResult(T result);
}
