package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaej;

import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

public final class AdResponseListenerProxy extends improves implements SignalListener {

    public AdResponseListenerProxy(final IBinder binder) {
        // Descriptor naming the remote interface this binder proxy talks to.
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }

    @Override
    public final void onSignal(final zzaej response) throws RemoteException {
        final Parcel data = this.f();
        decompilers.writeParcelable(data, response);
        // The response is written into the parcel before it is sent as transaction 1.
        this.if__2(1, data);
    }
}
