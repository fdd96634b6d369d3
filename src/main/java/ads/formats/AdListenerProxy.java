/*
 * Binder proxy that forwards ad lifecycle events to a remote listener under the IAdListener
 * interface descriptor. Each event goes out as a void transaction with its own code.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;

public final class AdListenerProxy extends ProxyBase
    implements AdEventListener4
{
    public AdListenerProxy(IBinder binder) {
        // The descriptor handed to the base class names the remote interface these transactions
        // are addressed to.
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        // Transaction codes are fixed per event and must match the receiving side: clicked 1,
        // failed 2, impression 3, closed 4, left application 5, loaded 6, opened 7.
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void onAdClosedByUser() throws RemoteException {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        // Only a failure carries data, its error code written as one int; every other event sends
        // the parcel as obtained.
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transactVoid(2, parcel);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        transactVoid(3, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        transactVoid(5, obtainParcel());
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transactVoid(6, obtainParcel());
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        transactVoid(7, obtainParcel());
    }
}
