package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.improves;

/**
 * Transaction codes 1 to 7 and the descriptor string have to match what the remote side dispatches
 * on. Renumbering a method breaks the call.
 */
public final class AdListenerProxy extends improves
    implements AdEventListener4
{
    public AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        if__2(1, f());
    }

    @Override
    public final void onAdClosedByUser() throws RemoteException {
        if__2(4, f());
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        Parcel parcel = f();
        // The error code is the only argument and is written after the parcel is obtained.
        parcel.writeInt(i);
        if__2(2, parcel);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        if__2(3, f());
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        if__2(5, f());
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        if__2(6, f());
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        if__2(7, f());
    }
}
