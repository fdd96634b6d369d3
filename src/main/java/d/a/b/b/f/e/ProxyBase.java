/*
 * Wraps a remote binder for outgoing calls. A caller takes a request parcel from obtainParcel,
 * writes its arguments and passes it to a transact method. Each transact method recycles that
 * request parcel, so the caller must not use it afterwards.
 */
package d.a.b.b.f.e;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy over a remote binder. Every request parcel must start with the token written
 * by obtainParcel().
 */
public class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel reqParcel = Parcel.obtain();
        reqParcel.writeInterfaceToken(this.descriptor);
        return reqParcel;
    }

    public final Parcel transactForResult(int reqNum, Parcel reqParcel) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.remote.transact(reqNum, reqParcel, parcel, 0);
            // Throws here if the remote side wrote an exception into the reply, rather than
            // handing back a reply with no result.
            parcel.readException();
            return parcel;
        } catch (RuntimeException e) {
            // The caller never gets the reply on this path, so it is recycled before rethrowing;
            // on success the caller owns the reply and must recycle it.
            parcel.recycle();
            throw e;
        } finally {
            reqParcel.recycle();
        }
    }

    public final void transactVoid(int reqNum, Parcel reqParcel) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.remote.transact(reqNum, reqParcel, parcel, 0);
            parcel.readException();
        } finally {
            reqParcel.recycle();
            parcel.recycle();
        }
    }

    // One-way call without a reply
    public final void transactOneway(int reqNum, Parcel reqParcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact does not wait and no reply parcel is
            // needed.
            this.remote.transact(reqNum, reqParcel, null, 1);
        } finally {
            reqParcel.recycle();
        }
    }
}
