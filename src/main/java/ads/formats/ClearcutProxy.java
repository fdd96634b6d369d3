package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import ads.wrapper.ObjectWrapper;

/**
 * Each method writes its arguments in order and sends them under a fixed transaction code; codes
 * and order must match the remote IClearcut interface.
 */
public final class ClearcutProxy extends ProxyBase implements RemoteBridgeService {

    public ClearcutProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void ping() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onEventWithPayload(ObjectWrapper objectWrapper, String logTag, String clientString) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, objectWrapper);
        parcel.writeString(logTag);
        parcel.writeString(null);
        transact(8, parcel);
    }

    @Override
    public final void sendBytes(byte[] bytes) {
        Parcel parcel = obtainParcel();
        parcel.writeByteArray(bytes);
        transact(5, parcel);
    }

    @Override
    public final void sendIntArray(int[] ints) {
        Parcel parcel = obtainParcel();
        parcel.writeIntArray(null);
        transact(4, parcel);
    }

    /**
     * setMode and setLevel both send a single int and differ only in code, 6 versus 7.
     */
    @Override
    public final void setMode(int mode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(mode);
        transact(6, parcel);
    }

    @Override
    public final void onEvent(ObjectWrapper objectWrapper, String logTag) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, objectWrapper);
        parcel.writeString(logTag);
        transact(2, parcel);
    }

    @Override
    public final void setLevel(int level) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(level);
        transact(7, parcel);
    }


}
