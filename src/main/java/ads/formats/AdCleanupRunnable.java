package ads.formats;

public final class AdCleanupRunnable implements Runnable {
  public final NativeAdImpl owner;

  public AdCleanupRunnable(NativeAdImpl nativeAdImpl) {
    this.owner = nativeAdImpl;
  }

  @Override
  public void run() {
    // Teardown order: detach views, release resources, then media.
    if (NativeAdImpl.getAdListener(owner) != null) {
      NativeAdImpl.getAdListener(owner).detachViews();
      NativeAdImpl.getAdListener(owner).releaseResources();
      NativeAdImpl.getAdListener(owner).cleanupMedia();
    }
    // Cleared even when no listener was set.
    NativeAdImpl.clearAdListener(owner, null);
  }
}
