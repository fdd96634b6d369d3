/*
 * Client side of a remote cache service: one request goes out as a parcelable and one result comes
 * back.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhl;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

/** ICacheService: its one call, handleRequest, is code 1. */
public final class CacheServiceProxy extends ProxyBase implements RemoteRequestService {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final zzhi handleRequest(zzhl request) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        // Blocks until the remote side answers with a reply parcel for code 1.
        Parcel reply = transactForResult(1, data);
        zzhi result = ParcelUtils.readParcelable(reply, zzhi.CREATOR);
        // The result has already been unmarshalled, so the reply can be recycled.
        reply.recycle();
        return result;
    }
}
