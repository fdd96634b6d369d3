package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Transaction codes 1 to 7 and the descriptor string have to match what the remote side dispatches
 * on. Renumbering a method breaks the call.
 */
public final class AdListenerProxy extends ProxyBase
    implements AdEventListener4
{
    public AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdClicked() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdClosedByUser() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel parcel = obtainParcel();
        // The error code is the only argument and is written after the parcel is obtained.
        parcel.writeInt(i);
        transact(2, parcel);
    }

    @Override
    public final void onAdImpression() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() {
        transact(5, obtainParcel());
    }

    @Override
    public final void onAdLoaded() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onAdOpened() {
        transact(7, obtainParcel());
    }
}
