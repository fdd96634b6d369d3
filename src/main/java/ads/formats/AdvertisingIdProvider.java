package ads.formats;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

@Keep
public final class AdvertisingIdProvider implements AdvertisingIdProvider2 {
	@Override
	public ListenableFuture<AdvertisingIdClient.Info> getAdvertisingIdInfo(Context context) {
		SettableListenableFuture<AdvertisingIdClient.Info> future = new SettableListenableFuture<>();
		AppComponents.getVersionProvider();
		// When not connected, nothing here completes the returned future.
		if (ConnectivityHelper.isConnected(context)) {
			ExecutorPools.submitDefault(new AdvertisingIdFetcher(this, context, future));
		}
		return future;
	}

	@Override
	public ListenableFuture<String> getAppSignature(String packageName, PackageInfo info) {
		// Resolves at once to the package name itself; info is not read.
		return Futures.immediateFuture(packageName);
	}
}
