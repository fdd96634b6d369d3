package ads.formats;

import android.os.IBinder;

/**
 * The Proxy class that wraps an {@link IBinder} for the ICustomRenderedAd interface.
 */
public final class CustomRenderedAdProxy extends ProxyBase implements NativeAdCallbacks {
  public CustomRenderedAdProxy(IBinder remote) {
    // The descriptor must match the one the remote side expects.
    super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }
}
