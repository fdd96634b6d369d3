/*
 * Callback that casts each accepted value to WebViewBridge2 and passes it to
 * AdRequestManager.handleBridge.
 */
package ads.formats;

public final class ConsumerAdapter implements ValueCallback2 {
  public ConsumerAdapter() {
  }

  @Override
  public final void accept(Object first) {
    AdRequestManager.handleBridge((WebViewBridge2)first);
  }
}
