/*
 * Tears down the owner's ad listener when run: if one is set, it is paused, destroyed and reset in
 * that order, and then the owner's reference to it is cleared.
 */
package ads.formats;

public final class AdCleanupRunnable implements Runnable {
  public final NativeAdImpl owner;

  public AdCleanupRunnable(NativeAdImpl nativeAdImpl) {
    this.owner = nativeAdImpl;
  }

  @Override
  public void run() {
    if (NativeAdImpl.getAdListener(owner) != null) {
      NativeAdImpl.getAdListener(owner).pause();
      NativeAdImpl.getAdListener(owner).destroy();
      NativeAdImpl.getAdListener(owner).reset();
    }
    NativeAdImpl.clearAdListener(owner, null);
  }
}
