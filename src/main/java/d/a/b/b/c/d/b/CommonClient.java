/*
 * Binds to the common service through GmsClient, supplying its start action and interface
 * descriptor. It turns the bound IBinder into a CommonService: the local object when
 * queryLocalInterface finds one in this process, otherwise a CommonServiceProxy.
 */
package d.a.b.b.c.d.b;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import app.auth.connect.ClientSettings;
import app.auth.connect.GmsClient;

/**
 * Client bound to the common service.
 */
public final class CommonClient extends GmsClient {
    public CommonClient(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // 39 is passed to GmsClient unchanged; the other arguments are forwarded as received.
        super(context, looper, 39, settings, connectedListener, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        if (service == null)
            return null;
        // This descriptor must equal the one getServiceDescriptor returns and the one
        // CommonServiceProxy is built with. A null binder returns null before this lookup.
        IInterface iface = service.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        if (iface instanceof CommonService) {
            return (CommonService) iface;
        } else {
            return new CommonServiceProxy(service);
        }
    }
}
