/*
 * Locates the rewarded video ad creator by its implementation class name and turns the binder it
 * returns into an interface object for callers.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

/**
 * Remote creator that resolves the rewarded video ad creator interface from a binder.
 */
@Keep
public final class RewardedVideoAdCreatorFactory extends RemoteCreator {

  public RewardedVideoAdCreatorFactory() {
    super("com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl");
  }

  @Override
  public final Object getRemoteCreator(IBinder b) {
    // A null binder yields null instead of an interface.
    if (b == null) {
      return null;
    } else {
      // queryLocalInterface returns the in-process implementation when one is registered under
      // this descriptor; otherwise calls go through a proxy over the binder.
      IInterface localInterface = b.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
      return localInterface instanceof ServiceInterface2 ? (ServiceInterface2)localInterface : new RewardedVideoAdCreatorProxy(b);
    }
  }
}
