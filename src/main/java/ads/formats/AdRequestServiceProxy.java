package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaey;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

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
    public final void setAdListener(zzaef request, SignalListener listener) throws RemoteException {
        // Parcels are read back sequentially, so the service must read the request first and the
        // listener second. Reordering these writes would break unmarshalling.
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, request);
        ParcelUtils.writeStrongInterface(p, listener);
        // The transaction code 2 must match the method number the service expects.
        transactVoid(2, p);
    }

    /**
     * Sends the request as transaction 1 and reads the service's response from the reply.
     * @param request the ad request
     * @return the ad response, or null when the reply carries none
     */
    @Override
    public final zzaej createAdRequest(zzaef request) throws RemoteException {
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, request);
        Parcel reply = transactForResult(1, p);
        try {
            return ParcelUtils.readParcelable(reply, zzaej.CREATOR);
        } finally {
            reply.recycle();
        }
    }

    /** Sends the request parcel and the callback as transaction 4. */
    @Override
    public final void loadAd(zzaey request, AdInterface2 callback) throws RemoteException {
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, request);
        ParcelUtils.writeStrongInterface(p, callback);
        transactVoid(4, p);
    }

    /** Sends the request parcel and the callback as transaction 5. */
    @Override
    public final void loadAdAsync(zzaey request, AdInterface2 callback) throws RemoteException {
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, request);
        ParcelUtils.writeStrongInterface(p, callback);
        transactVoid(5, p);
    }
}
