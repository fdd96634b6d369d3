/*
 * Turns a boolean callback into a connector action: true connects the owner's service and false
 * disconnects it.
 */
package ads.formats;

public final class BooleanForwarder implements LifecycleCallback2 {
  public final CacheServiceConnector owner;

  public BooleanForwarder(CacheServiceConnector owner) {
    this.owner = owner;
  }

  @Override
  public final void apply(boolean obj) {
    if (obj) {
      CacheServiceConnector.connectService(owner);
    } else {
      CacheServiceConnector.disconnectService(owner);
    }
  }
}
