/*
 * ValueCallback2 whose accept discards every value it receives.
 */
package ads.formats;

public final class NoOpResultListener<T> implements ValueCallback2<T> {
  @Override
  public final void accept(T value) {}
}
