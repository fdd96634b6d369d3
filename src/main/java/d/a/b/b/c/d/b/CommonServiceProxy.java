/*
 * Carries CommonService calls across a binder when no local CommonService object is available.
 */
package d.a.b.b.c.d.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class CommonServiceProxy extends ProxyBase implements CommonService {
    public CommonServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService");
    }

    @Override
    public final void registerCallbacks(ServiceCallbacks callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        // Code 1 sends only the callbacks binder and reads no reply, so any outcome has to come
        // back through the callbacks' onResult.
        transactOneway(1, data);
    }
}
