/*
 * Reports a load failure with error code 1 to the native ad held by the adapter's owner, and does
 * nothing when no native ad is set.
 */
package ads.formats;

import android.os.RemoteException;

/**
 * Invokes onAdFailedToLoad on the native ad listener, if one is set.
 */
public final class AdFailedToLoadRunnable implements Runnable {
  public final LiteVersionAdapter listener;

  public AdFailedToLoadRunnable(LiteVersionAdapter listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    if (NativeAdAdapter.getNativeAd(listener.owner) == null) {
      return;
    }
    try {
      NativeAdAdapter.getNativeAd(listener.owner).onAdFailedToLoad(1);
    } catch (RemoteException ex) {
      // A RemoteException is logged rather than rethrown.
      AdsLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", ex);
    }
  }
}
