package d.a.b.b.f.a;

import android.os.IBinder;
import android.os.IInterface;

import ads.formats.RewardedVideoAdListener;
import ads.formats.RewardedVideoListenerProxy2;

/**
 * Turns a binder into an IMediationRewardedVideoAdListener for Iy: the local listener when the
 * binder is in this process, a RewardedVideoListenerProxy2 otherwise, null for null.
 */
public final class Wb {
    private Wb() {
    }

    public static RewardedVideoAdListener do__4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        return local instanceof RewardedVideoAdListener ? (RewardedVideoAdListener) local : new RewardedVideoListenerProxy2(binder);
    }
}
