/*
 * When run, pauses, destroys and resets the owner's listener in that order, then clears the
 * owner's reference to it, even when no listener was set.
 */
package ads.formats;

public final class DestroyRunnable2 implements Runnable {
    public final NativeAdData owner;

    public DestroyRunnable2(NativeAdData owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (NativeAdData.getListener(this.owner) != null) {
            NativeAdData.getListener(this.owner).pause();
            NativeAdData.getListener(this.owner).destroy();
            NativeAdData.getListener(this.owner).reset();
        }
        NativeAdData.clearListener(this.owner, null);
    }
}
