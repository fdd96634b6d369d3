/*
 * Client-side Binder proxy for the "com.google.android.gms.ads.omid.IOmid" interface. Each method
 * packs its arguments into a parcel from obtainParcel and sends it with a fixed transaction code.
 * The argument order and the codes (2 isReady, 3 newAdManager, 4 destroy, 5 attachCallback, 6
 * getVersion, 7 initialize) must match what the remote side reads, or calls misparse. Methods with
 * a result use transactForResult, and void methods use transactVoid. Remote failures surface as
 * RemoteException.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class OmidProxy extends ProxyBase implements AdService
{
    public OmidProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.omid.IOmid");
    }
    
    @Override
    public final IObjectWrapper newAdManager(final String s, final IObjectWrapper objectWrapper, final String s2, final String s3, final String s4) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        obtainParcel.writeString(s2);
        obtainParcel.writeString(s3);
        obtainParcel.writeString(s4);
        // The reply is read before recycle, because a recycled parcel must not be used again.
        final Parcel transactForResult = this.transactForResult(3, obtainParcel);
        // The strong binder in the reply is turned back into an IObjectWrapper.
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
    
    @Override
    public final void attachCallback(final IObjectWrapper objectWrapper, final IObjectWrapper objectWrapper2) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper2);
        this.transactVoid(5, obtainParcel);
    }
    
    @Override
    public final String getVersion() throws RemoteException {
        final Parcel transactForResult = this.transactForResult(6, this.obtainParcel());
        final String string = transactForResult.readString();
        transactForResult.recycle();
        return string;
    }
    
    @Override
    public final void initialize(final IObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        this.transactVoid(7, obtainParcel);
    }
    
    @Override
    public final boolean isReady(final IObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        final Parcel transactForResult = this.transactForResult(2, obtainParcel);
        // The reply boolean is read with the ParcelUtils helper from the d.a.b.b.f.b package, not
        // the one imported.
        final boolean boolean1 = d.a.b.b.f.b.ParcelUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return boolean1;
    }
    
    @Override
    public final void destroy(final IObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        this.transactVoid(4, obtainParcel);
    }
}
