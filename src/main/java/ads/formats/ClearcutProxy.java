package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

/**
 * Each method writes its arguments in order and sends them under a fixed transaction code; codes
 * and order must match the remote IClearcut interface.
 */
public final class ClearcutProxy extends improves implements RemoteBridgeService {

    public ClearcutProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void ping() throws RemoteException {
        if__2(3, f());
    }

    @Override
    public final void onEventWithPayload(IObjectWrapper objectWrapper, String logTag, String clientString) throws RemoteException {
        Parcel parcel = f();
        decompilers.do__4(parcel, objectWrapper);
        parcel.writeString(logTag);
        parcel.writeString(clientString);
        if__2(8, parcel);
    }

    @Override
    public final void sendBytes(byte[] bytes) throws RemoteException {
        Parcel parcel = f();
        parcel.writeByteArray(bytes);
        if__2(5, parcel);
    }

    @Override
    public final void sendIntArray(int[] ints) throws RemoteException {
        Parcel parcel = f();
        parcel.writeIntArray(ints);
        if__2(4, parcel);
    }

    /**
     * setMode and setLevel both send a single int and differ only in code, 6 versus 7.
     */
    @Override
    public final void setMode(int mode) throws RemoteException {
        Parcel parcel = f();
        parcel.writeInt(mode);
        if__2(6, parcel);
    }

    @Override
    public final void onEvent(IObjectWrapper objectWrapper, String logTag) throws RemoteException {
        Parcel parcel = f();
        decompilers.do__4(parcel, objectWrapper);
        parcel.writeString(logTag);
        if__2(2, parcel);
    }

    @Override
    public final void setLevel(int level) throws RemoteException {
        Parcel parcel = f();
        parcel.writeInt(level);
        if__2(7, parcel);
    }


}
