package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhl;

import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

/** ICacheService: its one call, handleRequest, is code 1. */
public final class CacheServiceProxy extends improves implements RemoteRequestService {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final zzhi handleRequest(zzhl request) throws RemoteException {
        Parcel data = f();
        decompilers.writeParcelable(data, request);
        Parcel reply = do__4(1, data);
        zzhi result = decompilers.do__3(reply, zzhi.CREATOR);
        reply.recycle();
        return result;
    }
}
