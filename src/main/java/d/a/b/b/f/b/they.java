package d.a.b.b.f.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Codes used: 1 reads the ID string, 6 reads a flag, and 2 sends a flag and reads one back.
 */
public final class they extends improves implements automatically {
    public they(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transact = do__2(1, f());
        String readString = transact.readString();
        // The reply is recycled only after its value has been read.
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean native__2() throws RemoteException {
        Parcel transact = do__2(6, f());
        boolean readFlag = decompilers.do__3(transact);
        transact.recycle();
        return readFlag;
    }

    @Override
    public final boolean void__2(boolean limit) throws RemoteException {
        Parcel newRequestParcel = f();
        decompilers.do__2(newRequestParcel, true);
        Parcel transact = do__2(2, newRequestParcel);
        boolean readFlag = decompilers.do__3(transact);
        transact.recycle();
        return readFlag;
    }
}
