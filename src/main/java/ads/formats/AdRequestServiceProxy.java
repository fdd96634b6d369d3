package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaef;

/**
 * Binder proxy for the remote ad request service.
 */
public final class AdRequestServiceProxy extends ProxyBase implements AdLoaderService {
    public AdRequestServiceProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    /**
     * Sends the request and the listener to the service as transaction 2.
     * @param request the ad request
     * @param listener the listener passed along with the request
     */
    @Override
    public final void setAdListener(zzaef request, SignalListener listener) {
        // Parcels are read back sequentially, so the service must read the request first and the
        // listener second. Reordering these writes would break unmarshalling.
        Parcel p = obtainParcel();
        ParcelUtil.writeAdRequest(p, request);
        ParcelUtil.writeSignalListener(p, listener);
        // The transaction code 2 must match the method number the service expects.
        transact(2, p);
    }
}
