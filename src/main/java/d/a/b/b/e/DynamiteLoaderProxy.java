/*
 * Client side of the loader binder interface: each method writes its arguments into a request
 * parcel in a fixed order, sends it with its own transaction code, reads one value from the reply
 * and recycles the reply.
 */
package d.a.b.b.e;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class DynamiteLoaderProxy extends ProxyBase implements IDynamiteLoader {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sent with code 6 and no arguments; the reply holds a single int.
     */
    @Override
    public final int getVersion() throws RemoteException {
        Parcel transactAndRead = transactForResult(6, obtainParcel());
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper createModule(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel newRequestParcel = obtainParcel();
        // The order wrapper, string, int must match what the receiving side reads for code 2;
        // reordering these writes breaks the call.
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        Parcel transactAndRead = transactForResult(2, newRequestParcel);
        // A null binder in the reply yields null; a binder from this process comes back as its
        // local object, any other as a Proxy.
        iObjectWrapper = d.a.b.b.d.IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return iObjectWrapper;
    }

    /**
     * Same layout as checkVersion, wrapper, string, boolean, but sent with code 3 instead of 5.
     */
    @Override
    public final int checkVersionForced(IObjectWrapper iObjectWrapper, String str, boolean flag) throws RemoteException {
        Parcel newRequestParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        newRequestParcel.writeString(str);
        ParcelUtils.writeBoolean(newRequestParcel, flag);
        Parcel transactAndRead = transactForResult(3, newRequestParcel);
        // Read before recycle, since a recycled parcel may be handed out again.
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }

    @Override
    public final int checkVersion(IObjectWrapper iObjectWrapper, String str, boolean flag) throws RemoteException {
        Parcel newRequestParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        newRequestParcel.writeString(str);
        ParcelUtils.writeBoolean(newRequestParcel, flag);
        Parcel transactAndRead = transactForResult(5, newRequestParcel);
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }

    /**
     * Mirrors createModule with code 4 instead of 2; the reply binder is converted the same way.
     */
    @Override
    public final IObjectWrapper createModuleForced(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel newRequestParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        Parcel transactAndRead = transactForResult(4, newRequestParcel);
        iObjectWrapper = d.a.b.b.d.IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return iObjectWrapper;
    }
}
