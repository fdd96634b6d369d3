package d.a.b.b.f.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client proxy holding the remote binder and the descriptor written as every request's token.
 */
public class improves implements IInterface {
    public final IBinder do__2;
    public final String if__2;

    public improves(IBinder remote, String interfaceDescriptor) {
        this.do__2 = remote;
        this.if__2 = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.do__2;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel do__2(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            do__2.transact(code, data, parcel, 0);
            // Rethrows an exception the remote side wrote into the reply; on success the caller
            // must recycle it.
            parcel.readException();
            return parcel;
        } catch (RuntimeException e) {
            parcel.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Returns a fresh request already holding the interface token; do__2 recycles it.
     */
    public final Parcel f() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(if__2);
        return parcel;
    }
}
