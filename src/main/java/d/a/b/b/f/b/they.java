/*
 * Client proxy for automatically. Each method builds a request stamped with the interface token
 * and sends it under a fixed transaction code. It then reads one value from the reply and recycles
 * the reply.
 */
package d.a.b.b.f.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class they extends ProxyBase implements automatically {
    public they(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transact = transactForResult(1, obtainParcel());
        String readString = transact.readString();
        // transactForResult recycles the request itself, so only the reply is left to recycle
        // here.
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean native__2() throws RemoteException {
        Parcel transact = transactForResult(6, obtainParcel());
        // Code 6: any nonzero int in the reply reads as true.
        boolean readFlag = ParcelUtils.readBoolean(transact);
        transact.recycle();
        return readFlag;
    }

    @Override
    public final boolean void__2(boolean limit) throws RemoteException {
        Parcel newRequestParcel = obtainParcel();
        ParcelUtils.writeBoolean(newRequestParcel, true);
        Parcel transact = transactForResult(2, newRequestParcel);
        boolean readFlag = ParcelUtils.readBoolean(transact);
        transact.recycle();
        return readFlag;
    }
}
