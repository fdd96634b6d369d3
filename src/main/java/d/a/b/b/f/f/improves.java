package d.a.b.b.f.f;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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

    /**
     * Request parcels must begin with this token, or the remote side's enforceInterface rejects
     * them.
     */
    public final Parcel implements__2() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.if__2);
        return obtain;
    }

    /**
     * The caller owns the returned reply and must recycle it. The request is recycled here on
     * every path.
     */
    public final Parcel do__4(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.do__2.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
