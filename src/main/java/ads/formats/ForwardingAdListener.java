package ads.formats;

import ads.adapter.AdServiceLocator;
import java.util.Random;

public final class ForwardingAdListener extends AdListenerStub {
  public final AdEventListener4 delegate;

  public ForwardingAdListener(AdEventListener4 adEventListener4) {
    this.delegate = adEventListener4;
  }

  @Override
  public final void onAdClosedByUser() {
    this.delegate.onAdClosedByUser();
  }

  @Override
  public final void onAdFailedToLoad(int i) {
    this.delegate.onAdFailedToLoad(i);
  }

  @Override
  public final void onAdLeftApplication() {
    this.delegate.onAdLeftApplication();
  }

  @Override
  public final void onAdLoaded() {
    this.delegate.onAdLoaded();
  }

  @Override
  public final void onAdOpened() {
    this.delegate.onAdOpened();
  }

  @Override
  public final void onAdClicked() {
    if (ThresholdConfig.isWithinLimits()) {
      Flag<Integer> flag = Flags2.clickFlushBaseDelay;
      int intValue = FlagStore.getMetricsSink().get(flag).intValue();
      Flag<Integer> flag2 = Flags2.clickFlushJitter;
      int intValue2 = FlagStore.getMetricsSink().get(flag2).intValue();
      // Flush right away, or after the base delay plus a random jitter when both are configured
      if (intValue <= 0 || intValue2 < 0) {
        AdServiceLocator.getListenerRegistry().flush();
      } else {
        Random random = new Random();
        ActivityInfo.pendingCalls.postDelayed(FlushRunnable.INSTANCE, intValue + random.nextInt(intValue2 + 1));
      }
    }
    // The delegate is notified on every click, whether or not the flush step ran.
    this.delegate.onAdClicked();
  }

  @Override
  public final void onAdImpression() {
    this.delegate.onAdImpression();
  }
}
