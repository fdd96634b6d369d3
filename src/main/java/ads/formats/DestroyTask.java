package ads.formats;

/** Releases the bridge from its owner and then destroys it. */
public final class DestroyTask implements Runnable {
  public final EventBridge manager;
  public final WebViewBridge2 ad;

  public DestroyTask(EventBridge manager, WebViewBridge2 ad) {
    this.manager = manager;
    this.ad = ad;
  }

  @Override
  public void run() {
    // Release runs before destroy, so the bridge leaves its owner's pool while it is still live.
    EngineConfig.getBridgePool(this.manager.owner).release(ad);
    ad.destroy();
  }
}
