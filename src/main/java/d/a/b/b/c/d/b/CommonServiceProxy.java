package d.a.b.b.c.d.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

public final class CommonServiceProxy extends improves implements CommonService {
    public CommonServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService");
    }

    @Override
    public final void registerCallbacks(ServiceCallbacks callback) throws RemoteException {
        Parcel data = f();
        decompilers.do__4(data, callback);
        // This is a one-way call with no reply parcel. The outcome arrives only later, through the
        // callback's onResult.
        for__2(1, data);
    }
}
