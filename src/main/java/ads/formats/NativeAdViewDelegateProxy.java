package ads.formats;

import ads.dynamic.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side proxy. Each method writes its arguments and sends a numbered transaction, and both
 * the code and the write order must match the remote side.
 */
public final class NativeAdViewDelegateProxy extends ProxyBase implements NativeAdViewDelegate
{
    public NativeAdViewDelegateProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }
    
    @Override
    public final void setAssetView(final String name, final ObjectWrapper wrapper) {
        final Parcel data = this.obtainParcel();
        data.writeString(name);
        ParcelUtil.writeBinder(data, wrapper);
        // Transaction codes used here are 1, 2, 3, 5 and 6.
        this.transactVoid(1, data);
    }
    
    @Override
    public final ObjectWrapper getView(final String name) {
        final Parcel data = this.obtainParcel();
        data.writeString(name);
        final Parcel reply = this.transact(2, data);
        final ObjectWrapper view = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return view;
    }
    
    @Override
    public final void attachView(final ObjectWrapper wrapper) {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, wrapper);
        this.transactVoid(3, data);
    }
    
    @Override
    public final void detachView(final ObjectWrapper wrapper) {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, wrapper);
        this.transactVoid(6, data);
    }
    
    @Override
    public final void setDimensions(final ObjectWrapper wrapper, final int value) {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeBinder(data, wrapper);
        // The wrapper is written before the int, matching the remote read order.
        data.writeInt(value);
        this.transactVoid(5, data);
    }
}
