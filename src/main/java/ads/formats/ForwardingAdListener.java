/*
 * Receives ad lifecycle events through the stub's remote-callable methods and passes each one
 * unchanged to the wrapped listener. Clicks get extra handling. When ThresholdConfig allows it,
 * the listener registry is flushed, either at once or later on the shared handler, before the
 * click is forwarded.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;
import android.os.RemoteException;

import java.util.Random;

public final class ForwardingAdListener extends AdListenerStub {
  public final AdEventListener4 delegate;

  public ForwardingAdListener(AdEventListener4 adEventListener4) {
    this.delegate = adEventListener4;
  }

  @Override
  public final void onAdClosedByUser() throws RemoteException {
    this.delegate.onAdClosedByUser();
  }

  @Override
  public final void onAdFailedToLoad(int i) throws RemoteException {
    this.delegate.onAdFailedToLoad(i);
  }

  @Override
  public final void onAdLeftApplication() throws RemoteException {
    this.delegate.onAdLeftApplication();
  }

  @Override
  public final void onAdLoaded() throws RemoteException {
    this.delegate.onAdLoaded();
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    this.delegate.onAdOpened();
  }

  @Override
  public final void onAdClicked() throws RemoteException {
    if (ThresholdConfig.isWithinLimits()) {
      FlagKey<Integer> flag = Flags2.clickFlushBaseDelay;
      int intValue = FlagStore.getMetricsSink().fetchFlag(flag).intValue();
      FlagKey<Integer> flag2 = Flags2.clickFlushJitter;
      int intValue2 = FlagStore.getMetricsSink().fetchFlag(flag2).intValue();
      // Flush right away, or after the base delay plus a random jitter when both are configured
      if (intValue <= 0 || intValue2 < 0) {
        AdServiceLocator.getListenerRegistry().flush();
      } else {
        // The delay is the base plus a uniform jitter in [0, jitter]; e.g. base 200 and jitter 50
        // post after 200 to 250. A jitter of 0 still works, because the bound becomes 1.
        Random random = new Random();
        ActivityInfo.handler.postDelayed(FlushRunnable.INSTANCE, intValue + random.nextInt(intValue2 + 1));
      }
    }
    // Forwarded whether or not a flush ran or was scheduled.
    this.delegate.onAdClicked();
  }

  @Override
  public final void onAdImpression() throws RemoteException {
    this.delegate.onAdImpression();
  }
}
