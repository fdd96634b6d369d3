/*
 * Client proxy for the V2 loader: both calls write wrapper, string, int and a second wrapper in
 * that order, send them with code 2 or 3, and turn the returned binder back into a wrapper.
 */
package d.a.b.b.e;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class DynamiteLoaderV2Proxy extends ProxyBase implements d.a.b.b.e.DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper createModuleV2(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel newRequestParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        // The second wrapper goes last, after the int; the receiving side must read in this same
        // order.
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper2);
        Parcel transactAndRead = transactForResult(2, newRequestParcel);
        // A null reply binder gives null; otherwise asInterface returns the local object or a
        // Proxy.
        IObjectWrapper result = d.a.b.b.d.IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper createModuleV2Forced(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel newRequestParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        ParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper2);
        // Only the code differs from createModuleV2: 3 here, 2 there.
        Parcel transactAndRead = transactForResult(3, newRequestParcel);
        IObjectWrapper result = d.a.b.b.d.IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return result;
    }
}
