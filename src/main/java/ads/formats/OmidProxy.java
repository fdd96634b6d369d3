package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import gms.wrapper.IObjectWrapper;

public final class OmidProxy extends ProxyBase implements AdService
{
    public OmidProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.omid.IOmid");
    }
    
    @Override
    public final IObjectWrapper newAdManager(final String s, final IObjectWrapper objectWrapper, final String s2, final String s3, final String s4) {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        ParcelUtil.writeObject(obtainParcel, objectWrapper);
        obtainParcel.writeString(s2);
        obtainParcel.writeString(s3);
        obtainParcel.writeString(s4);
        final Parcel transactForResult = this.transactForResult(3, obtainParcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
    
    @Override
    public final void attachCallback(final IObjectWrapper objectWrapper, final IObjectWrapper objectWrapper2) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtil.writeObject(obtainParcel, objectWrapper);
        ParcelUtil.writeObject(obtainParcel, objectWrapper2);
        this.transactVoid(5, obtainParcel);
    }
    
    @Override
    public final String getVersion() {
        final Parcel transactForResult = this.transactForResult(6, this.obtainParcel());
        final String string = transactForResult.readString();
        transactForResult.recycle();
        return string;
    }
    
    @Override
    public final void initialize(final IObjectWrapper objectWrapper) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtil.writeObject(obtainParcel, objectWrapper);
        this.transactVoid(7, obtainParcel);
    }
    
    @Override
    public final boolean isReady(final IObjectWrapper objectWrapper) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtil.writeObject(obtainParcel, objectWrapper);
        final Parcel transactForResult = this.transactForResult(2, obtainParcel);
        final boolean boolean1 = ParcelUtil.readBoolean(transactForResult);
        transactForResult.recycle();
        return boolean1;
    }
    
    @Override
    public final void destroy(final IObjectWrapper objectWrapper) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtil.writeObject(obtainParcel, objectWrapper);
        this.transactVoid(4, obtainParcel);
    }
}
