/*
 * Starts an asynchronous advertising ID lookup. When the network is available, it hands a new
 * pending future to a fetcher task on the default executor pool and returns that future. Otherwise
 * it returns a future already resolved to null.
 */
package ads.formats;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

@Keep
public final class AdvertisingIdProvider implements AdvertisingIdProvider2 {
	@Override
	public ListenableFuture<AdvertisingIdClient.Info> getAdvertisingIdInfo(Context context) {
		AdListener<AdvertisingIdClient.Info> future = new AdListener<>();
		FlagStore.getVersionProvider();
		// When not connected, the returned future resolves at once to null.
		if (ConnectivityHelper.isNetworkAvailable(context)) {
			ExecutorPools.submitDefault(new AdvertisingIdFetcher(this, context, future));
		} else {
			return Futures.immediateFuture(null);
		}
		return future;
	}

	@Override
	public ListenableFuture<String> getAppSignature(String packageName, PackageInfo info) {
		// The signature future resolves straight to the package name it is given, and the package
		// info is ignored.
		return Futures.immediateFuture(packageName);
	}
}
