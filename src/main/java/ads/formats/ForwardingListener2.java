/*
 * Forwards each ExtendedException it receives to the wrapped AdListener through setException.
 */
package ads.formats;

public final class ForwardingListener2 implements ResultListener3 {

  public final AdListener delegate;

  public ForwardingListener2(AdListener listener) {
    this.delegate = listener;
  }

  @Override
  public final void onResult(ExtendedException value) {
    delegate.setException(value);
  }
}
