/*
 * Client-side Binder proxy for a remote overlay creator: createBinder writes the given wrapper
 * into a parcel, sends transaction code 1 and returns the single strong binder read back from the
 * reply.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class AdOverlayCreatorProxy extends ProxyBase implements AdRemoteInterface {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override // ads.formats.AdRemoteInterface
    public final IBinder createBinder(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        Parcel reply = transactForResult(1, data);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled only after its binder has been read, so nothing may read from it
        // afterwards.
        reply.recycle();
        return binder;
    }
}
