/*
 * Connects to the ads request service through the base connection client and turns the binder it
 * is handed into a service interface. The interface is a same-process implementation when the
 * binder supplies one, otherwise a proxy around the binder. getService casts whatever the base
 * class holds as connected, so it relies on createServiceInterface having produced an
 * AdLoaderService.
 */
package ads.formats;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.connect.BaseConnectionClient;

@Keep
public final class AdRequestServiceClient extends BaseConnectionClient {
    public AdRequestServiceClient(final Context context, final Looper looper,
                                  final BaseConnectionClient.ConnectionCallbacks connectionCallbacks,
                                  final BaseConnectionClient.OnConnectionFailedListener connectionFailedListener)
    {
        // Passes the application context when there is one, falling back to the given context when
        // getApplicationContext returns null.
        super(
            context.getApplicationContext() != null? context.getApplicationContext() : context,
                looper,
                8,
                connectionCallbacks,
                connectionFailedListener,
                    null
        );
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns non-null only when the binder lives in this process and was
        // registered under this descriptor; otherwise calls go through the proxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        if (queryLocalInterface instanceof AdLoaderService) {
            return (AdLoaderService)queryLocalInterface;
        }
        return new AdRequestServiceProxy(binder);
    }
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    public final AdLoaderService getService() throws DeadObjectException {
        return (AdLoaderService)super.getConnectedService();
    }
}
