/*
 * Binds an IBinder to the HTTP assets cache service descriptor through ProxyBase and adds no
 * methods of its own.
 */
package ads.formats;

import android.os.IBinder;

import d.a.b.b.f.e.ProxyBase;

public final class HttpAssetsCacheServiceProxy extends ProxyBase implements HttpAssetsCacheService {
    public HttpAssetsCacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
