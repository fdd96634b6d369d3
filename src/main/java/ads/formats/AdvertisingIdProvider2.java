/*
 * Declares asynchronous, future-returning lookups for a context's advertising ID info and for a
 * package's signature string.
 */
package ads.formats;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public interface AdvertisingIdProvider2 {
    ListenableFuture<AdvertisingIdClient.Info> getAdvertisingIdInfo(Context context);
    ListenableFuture<String> getAppSignature(String packageName, PackageInfo versionedPackage);
}
