/*
 * Client binder proxy for calls that return nothing. obtainParcel starts a request stamped with
 * the descriptor token. transactVoid sends it synchronously, rethrows any exception the service
 * reported, and recycles both parcels.
 */
package d.a.b.b.f.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            remote.transact(code, data, parcel, 0);
            parcel.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws, so callers
            // must not touch the request afterwards.
            data.recycle();
            parcel.recycle();
        }
    }

    /**
     * The request carries this descriptor's token; transactVoid consumes and recycles it.
     */
    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
