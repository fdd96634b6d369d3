/*
 * Receives binder transactions for the response listener descriptor and turns transaction code 1
 * into an onSignal call, using the parcelable read from the request parcel.
 */
package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaej;

import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

/**
 * Binder stub of SignalListener.
 */
public abstract class AdResponseListenerStub extends BinderBase implements SignalListener {
    public AdResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.IAdResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false, leaving the transaction unhandled by this stub.
        if (i != 1) {
            return false;
        }
        onSignal(ParcelUtils.readParcelable(parcel, zzaej.CREATOR));
        // The no-exception header is written after onSignal returns, so an exception thrown there
        // never produces a success reply.
        parcel2.writeNoException();
        return true;
    }
}
