/*
 * Binder proxy whose calls carry the rtb ISignalsCallback interface descriptor string.
 */
package ads.formats;

import android.os.IBinder;

public final class SignalsCallbackProxy extends d.a.b.b.f.f.ProxyBase implements AdIdService {


    public SignalsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }
}
