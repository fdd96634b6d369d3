/*
 * Binds to the ads HTTP assets cache service and exposes it as an HttpAssetsCacheService. The base
 * client uses the descriptor and start action returned here to connect. A binder from the same
 * process yields its local interface directly; any other binder is wrapped in an
 * HttpAssetsCacheServiceProxy. getService casts the interface the base reports as connected.
 */
package ads.formats;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.connect.BaseConnectionClient;

@Keep
public final class HttpAssetsCacheClient extends BaseConnectionClient {
  public HttpAssetsCacheClient(Context context, Looper looper,
      BaseConnectionClient.ConnectionCallbacks connectionCallbacks,
      BaseConnectionClient.OnConnectionFailedListener connectionFailedListener) {
    super(context,  looper, 166, connectionCallbacks, connectionFailedListener, null);
  }

  @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
    if (iBinder == null) {
      // A null binder gives null instead of a proxy around nothing.
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    if (queryLocalInterface instanceof HttpAssetsCacheService) {
      return (HttpAssetsCacheService) queryLocalInterface;
    }
    return new HttpAssetsCacheServiceProxy(iBinder);
  }
  @Override
    public final String getServiceDescriptor() {
    return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
  }
  @Override
    public final String getStartServiceAction() {
    return "com.google.android.gms.ads.service.HTTP";
  }
  public final HttpAssetsCacheService getService() throws DeadObjectException {
    return (HttpAssetsCacheService) super.getConnectedService();
  }
}
