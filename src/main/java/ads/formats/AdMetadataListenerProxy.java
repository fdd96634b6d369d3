/*
 * Client-side binder proxy for the IAdMetadataListener descriptor: onEvent sends transaction 1
 * with a parcel from obtainParcel and returns no value.
 */
package ads.formats;

import android.os.IBinder;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;

public final class AdMetadataListenerProxy extends ProxyBase implements AdEventListener {

    public AdMetadataListenerProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onEvent() throws RemoteException {
        this.transactVoid(1, this.obtainParcel());
    }
}
