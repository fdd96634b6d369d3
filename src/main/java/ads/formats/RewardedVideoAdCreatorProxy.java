package ads.formats;

import android.os.IBinder;

import d.a.b.b.f.e.ProxyBase;

/**
 * Client side of IRewardedVideoAdCreator for a remote binder; ServiceInterface2 has no calls.
 */
public final class RewardedVideoAdCreatorProxy extends ProxyBase implements ServiceInterface2 {
    public RewardedVideoAdCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
    }
}
