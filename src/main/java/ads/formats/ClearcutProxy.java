/*
 * Client-side binder proxy for the clearcut logging interface. Each method takes a parcel from
 * obtainParcel, writes its arguments in a fixed order and sends it with transactVoid under its own
 * code, with codes 2 through 8 each used once. The remote side reads arguments by that code and
 * order, so changing either breaks the call.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class ClearcutProxy extends ProxyBase implements RemoteBridgeService {

    public ClearcutProxy(IBinder iBinder) {
        // The descriptor names the remote interface and must match the one the service behind the
        // binder declares.
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void ping() throws RemoteException {
        // Ping carries no arguments, so the fresh parcel is sent as is under code 3.
        transactVoid(3, obtainParcel());
    }

    @Override
    public final void onEventWithPayload(IObjectWrapper objectWrapper, String logTag, String clientString) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Wrapper first, then log tag, then client string; the receiver reads them in this order
        // under code 8.
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(logTag);
        parcel.writeString(clientString);
        transactVoid(8, parcel);
    }

    @Override
    public final void sendBytes(byte[] bytes) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeByteArray(bytes);
        transactVoid(5, parcel);
    }

    @Override
    public final void sendIntArray(int[] ints) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeIntArray(ints);
        transactVoid(4, parcel);
    }

    @Override
    public final void setMode(int mode) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(mode);
        transactVoid(6, parcel);
    }

    @Override
    public final void onEvent(IObjectWrapper objectWrapper, String logTag) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(logTag);
        transactVoid(2, parcel);
    }

    @Override
    public final void setLevel(int level) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(level);
        transactVoid(7, parcel);
    }


}
