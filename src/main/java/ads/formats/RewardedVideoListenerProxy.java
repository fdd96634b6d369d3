package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Each event is sent under a fixed transaction code, so codes and argument order must match the
 * remote interface named in the base class.
 */
public final class RewardedVideoListenerProxy extends ProxyBase implements AdEventListener6 {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onAdOpened() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdClosed() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() {
        transact(2, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainParcel();
        // The error code is the only argument sent with code 7.
        parcel.writeInt(errorCode);
    	transact(7, parcel);
    }

    @Override
    public final void onAdEvent(final AdResponseInterface event) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, event);
        transact(5, data);
    }

    @Override
    public final void onAdImpression() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onAdSwipeGesture() {
        transact(8, obtainParcel());
    }

    @Override
    public final void onVideoEnd() {
        transact(6, obtainParcel());
    }
}
