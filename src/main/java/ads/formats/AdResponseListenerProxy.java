/*
 * Client-side Binder proxy for a remote ad-response listener, built on ProxyBase and bound to one
 * fixed interface descriptor. onSignal writes the response into a parcel obtained from ProxyBase
 * and sends it as transaction code 1.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaej;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class AdResponseListenerProxy extends ProxyBase implements SignalListener {

    public AdResponseListenerProxy(final IBinder binder) {
        // The descriptor is written into outgoing parcels as the interface token, so it must match
        // the one the receiving stub checks.
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }

    @Override
    public final void onSignal(final zzaej response) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, response);
        this.transactVoid(1, data);
    }
}
