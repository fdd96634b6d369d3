package ads.formats;

import android.os.IBinder;

/**
 * Client-side Binder proxy for the named listener interface.
 */
public final class AdMetadataListenerProxy extends ProxyBase implements AdEventListener {

    public AdMetadataListenerProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        // Transaction code 1, carrying no arguments beyond what obtainParcel supplies.
        this.invokeRemote(1, this.obtainParcel());
    }
}
