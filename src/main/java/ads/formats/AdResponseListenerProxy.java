package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaej;

public final class AdResponseListenerProxy extends ProxyBase implements SignalListener {

    public AdResponseListenerProxy(final IBinder binder) {
        // Descriptor naming the remote interface this binder proxy talks to.
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }

    @Override
    public final void onSignal(final zzaej response) {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, response);
        // The response is written into the parcel before it is sent as transaction 1.
        this.sendTransaction(1, data);
    }
}
