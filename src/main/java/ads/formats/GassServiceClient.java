/*
 * Connects to a remote service through BaseConnectionClient, supplying the start action and
 * descriptor the base class asks for, and turns the bound IBinder into an AdRequestService.
 * getService returns the base class's connected service cast to that type and may throw
 * DeadObjectException.
 */
package ads.formats;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.connect.BaseConnectionClient;

public final class GassServiceClient extends BaseConnectionClient {

    public GassServiceClient(Context context, Looper looper, BaseConnectionClient.ConnectionCallbacks callbacks,
            BaseConnectionClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 116, callbacks, failedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder != null) {
            // This descriptor string must stay equal to the one getServiceDescriptor returns.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
            // A local interface of the right type is used directly; any other non-null binder is
            // wrapped in a GassServiceProxy.
            return (iface instanceof AdRequestService)
                    ? (AdRequestService) iface : new GassServiceProxy(binder);
        }
        return null;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    public final AdRequestService getService() throws DeadObjectException {
        return (AdRequestService)super.getConnectedService();
    }
}
