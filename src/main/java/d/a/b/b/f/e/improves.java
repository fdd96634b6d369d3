package d.a.b.b.f.e;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy over a remote binder. Every request parcel must start with the token written
 * by f().
 */
public class improves implements IInterface {
    public final IBinder do__2;
    public final String if__2;

    public improves(IBinder binder, String descriptor) {
        this.do__2 = binder;
        this.if__2 = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.do__2;
    }

    public final Parcel f() {
        Parcel reqParcel = Parcel.obtain();
        reqParcel.writeInterfaceToken(this.if__2);
        return reqParcel;
    }

    /**
     * Returns the reply still open, so the caller reads it and must recycle it. The request is
     * recycled in every case, including failure.
     */
    public final Parcel do__4(int reqNum, Parcel reqParcel) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.do__2.transact(reqNum, reqParcel, parcel, 0);
            parcel.readException();
            return parcel;
        } catch (RuntimeException e) {
            parcel.recycle();
            throw e;
        } finally {
            reqParcel.recycle();
        }
    }

    /**
     * For calls whose reply carries only a possible exception. Both parcels are recycled here, so
     * the caller must not touch them afterwards.
     */
    public final void if__2(int reqNum, Parcel reqParcel) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.do__2.transact(reqNum, reqParcel, parcel, 0);
            parcel.readException();
        } finally {
            reqParcel.recycle();
            parcel.recycle();
        }
    }

    // One-way call without a reply
    public final void for__2(int reqNum, Parcel reqParcel) throws RemoteException {
        try {
            this.do__2.transact(reqNum, reqParcel, null, 1);
        } finally {
            reqParcel.recycle();
        }
    }
}
