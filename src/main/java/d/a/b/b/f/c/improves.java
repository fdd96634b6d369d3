package d.a.b.b.f.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class improves implements IInterface {
    public final IBinder do__2;
    public final String if__2;

    public improves(IBinder remote, String descriptor) {
        this.do__2 = remote;
        this.if__2 = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.do__2;
    }

    /**
     * Call with no result: request and reply are both recycled on every path, and a remote
     * exception is rethrown.
     */
    public final void do__3(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            do__2.transact(code, data, parcel, 0);
            parcel.readException();
        } finally {
            data.recycle();
            parcel.recycle();
        }
    }

    /**
     * The request carries this descriptor's token; do__3 consumes and recycles it.
     */
    public final Parcel f() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(if__2);
        return parcel;
    }
}
