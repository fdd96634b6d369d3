package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

/**
 * Each event is sent under a fixed transaction code, so codes and argument order must match the
 * remote interface named in the base class.
 */
public final class RewardedVideoListenerProxy extends improves implements AdEventListener6 {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        if__2(1, f());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        if__2(4, f());
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        if__2(2, f());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel parcel = f();
        // The error code is the only argument sent with code 7.
        parcel.writeInt(errorCode);
    	if__2(7, parcel);
    }

    @Override
    public final void onAdEvent(final AdResponseInterface event) throws RemoteException {
        Parcel data = f();
        decompilers.do__4(data, event);
        if__2(5, data);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        if__2(3, f());
    }

    @Override
    public final void onAdSwipeGesture() throws RemoteException {
        if__2(8, f());
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        if__2(6, f());
    }
}
