/*
 * Binds to the ads cache service and exposes it as a RemoteRequestService. The base client uses
 * the descriptor and start action returned here to connect. When the binder is in the same
 * process, its local interface is returned directly; otherwise calls go through a
 * CacheServiceProxy. getService casts whatever the base reports as connected.
 */
package ads.formats;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.connect.BaseConnectionClient;

@Keep
public final class CacheServiceClient extends BaseConnectionClient {
  public CacheServiceClient(Context context, Looper looper,
      BaseConnectionClient.ConnectionCallbacks connectionCallbacks,
      BaseConnectionClient.OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 123, connectionCallbacks, connectionFailedListener, null);
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder yields null rather than a proxy wrapping nothing.
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
    if (queryLocalInterface instanceof RemoteRequestService) {
      return (RemoteRequestService) queryLocalInterface;
    }
    return new CacheServiceProxy(iBinder);
  }
  @Override
    public final String getServiceDescriptor() {
    return "com.google.android.gms.ads.internal.cache.ICacheService";
  }

  @Override
    public final String getStartServiceAction() {
    return "com.google.android.gms.ads.service.CACHE";
  }
  public final RemoteRequestService getService() throws DeadObjectException {
    return (RemoteRequestService) super.getConnectedService();
  }
}
