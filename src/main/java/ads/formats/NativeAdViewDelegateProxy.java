/*
 * Client-side binder proxy for the native ad view delegate interface. Each method writes its
 * arguments into a parcel obtained from ProxyBase and sends a numbered transaction. The code
 * numbers and the order of writes must match what the receiving side reads, so reordering or
 * renumbering breaks the call. Only findView reads a reply; the other methods use transactVoid.
 */
package ads.formats;

import d.a.b.b.d.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class NativeAdViewDelegateProxy extends ProxyBase implements NativeAdViewDelegate
{
    public NativeAdViewDelegateProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }
    
    @Override
    public final void addNativeView(final String name, final IObjectWrapper wrapper) throws RemoteException {
        final Parcel data = this.obtainParcel();
        // The name is written before the wrapper, the same order the receiver reads them in.
        data.writeString(name);
        ParcelUtils.writeStrongInterface(data, wrapper);
        // Transaction codes used here are 1 to 6.
        this.transactVoid(1, data);
    }
    
    @Override
    public final IObjectWrapper findView(final String name) throws RemoteException {
        final Parcel data = this.obtainParcel();
        data.writeString(name);
        // Code 2 expects a reply holding one strong binder, the wrapper of the found view.
        final Parcel reply = this.transactForResult(2, data);
        final IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, which returns the parcel to
        // the pool.
        reply.recycle();
        return view;
    }
    
    @Override
    public final void removeView(final IObjectWrapper wrapper) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        this.transactVoid(3, data);
    }

    // Code 4, which the stub dispatches to destroy, carries no arguments.
    @Override
    public final void destroy() throws RemoteException {
        this.transactVoid(4, this.obtainParcel());
    }
    
    @Override
    public final void attachView(final IObjectWrapper wrapper) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        // Uses code 6 while setVisibility below uses 5; the numbers follow the remote interface,
        // not the order of methods in this class.
        this.transactVoid(6, data);
    }
    
    @Override
    public final void setVisibility(final IObjectWrapper wrapper, final int value) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        // The int follows the wrapper, matching the receiver's read order.
        data.writeInt(value);
        this.transactVoid(5, data);
    }
}
