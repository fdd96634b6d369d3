package ads.formats;

import android.os.IBinder;

import d.a.b.b.f.e.improves;

/**
 * Client side of IRewardedVideoAdCreator for a remote binder; ServiceInterface2 has no calls.
 */
public final class RewardedVideoAdCreatorProxy extends improves implements ServiceInterface2 {
    public RewardedVideoAdCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
    }
}
