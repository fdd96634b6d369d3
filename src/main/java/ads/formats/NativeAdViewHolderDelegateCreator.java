/*
 * Remote creator that turns a binder into a NativeAdViewHolderDelegate. It returns the in-process
 * object when the binder is local and a proxy otherwise.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

@Keep
public final class NativeAdViewHolderDelegateCreator extends RemoteCreator {
  public NativeAdViewHolderDelegateCreator() {
    super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
  }

  @Override
  public final Object getRemoteCreator(IBinder binder) {
    // A null binder yields null instead of a proxy.
    if (binder == null) {
      return null;
    }
    IInterface delegate =
        binder.queryLocalInterface(
            "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    return delegate instanceof NativeAdViewHolderDelegate
        ? (NativeAdViewHolderDelegate) delegate
        : new NativeAdViewHolderDelegateProxy(binder);
  }
}
