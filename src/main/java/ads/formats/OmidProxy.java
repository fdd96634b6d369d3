package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

public final class OmidProxy extends improves implements AdService
{
    public OmidProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.omid.IOmid");
    }
    
    @Override
    public final IObjectWrapper newAdManager(final String s, final IObjectWrapper objectWrapper, final String s2, final String s3, final String s4) throws RemoteException {
        final Parcel obtainParcel = this.f();
        obtainParcel.writeString(s);
        decompilers.do__4(obtainParcel, objectWrapper);
        obtainParcel.writeString(s2);
        obtainParcel.writeString(s3);
        obtainParcel.writeString(s4);
        final Parcel transactForResult = this.do__4(3, obtainParcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
    
    @Override
    public final void attachCallback(final IObjectWrapper objectWrapper, final IObjectWrapper objectWrapper2) throws RemoteException {
        final Parcel obtainParcel = this.f();
        decompilers.do__4(obtainParcel, objectWrapper);
        decompilers.do__4(obtainParcel, objectWrapper2);
        this.if__2(5, obtainParcel);
    }
    
    @Override
    public final String getVersion() throws RemoteException {
        final Parcel transactForResult = this.do__4(6, this.f());
        final String string = transactForResult.readString();
        transactForResult.recycle();
        return string;
    }
    
    @Override
    public final void initialize(final IObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.f();
        decompilers.do__4(obtainParcel, objectWrapper);
        this.if__2(7, obtainParcel);
    }
    
    @Override
    public final boolean isReady(final IObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.f();
        decompilers.do__4(obtainParcel, objectWrapper);
        final Parcel transactForResult = this.do__4(2, obtainParcel);
        final boolean boolean1 = d.a.b.b.f.b.decompilers.do__3(transactForResult);
        transactForResult.recycle();
        return boolean1;
    }
    
    @Override
    public final void destroy(final IObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.f();
        decompilers.do__4(obtainParcel, objectWrapper);
        this.if__2(4, obtainParcel);
    }
}
