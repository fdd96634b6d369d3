/*
 * Binder proxy for the rewarded video ad listener interface. Each callback sends one transaction
 * with its own code, 1 through 8. Only the failure and event callbacks write an argument; the
 * others send an empty parcel.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class RewardedVideoListenerProxy extends ProxyBase implements AdEventListener6 {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        // The error code is the only payload, read as one int under code 7.
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
    	transactVoid(7, parcel);
    }

    @Override
    public final void onAdEvent(final AdResponseInterface event) throws RemoteException {
        Parcel data = obtainParcel();
        // The event's binder is written into the parcel sent under code 5.
        ParcelUtils.writeStrongInterface(data, event);
        transactVoid(5, data);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        transactVoid(3, obtainParcel());
    }

    @Override
    public final void onAdSwipeGesture() throws RemoteException {
        transactVoid(8, obtainParcel());
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        transactVoid(6, obtainParcel());
    }
}
