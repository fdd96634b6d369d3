/*
 * Adapts a BooleanListener to a ValueHolder2: each result triggers notifyValue, and the boolean
 * itself is discarded.
 */
package ads.formats;

public final class BooleanCallbackAdapter implements BooleanListener {
  public final ValueHolder2 delegate;

  public BooleanCallbackAdapter(ValueHolder2 b3) {
    delegate = b3;
  }

  @Override
  public final void onBooleanResult(boolean isUninstallPingEnabled) {
    delegate.notifyValue();
  }
}
