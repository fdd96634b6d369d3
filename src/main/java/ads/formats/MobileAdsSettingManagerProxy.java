/*
 * Binder proxy that tags every call on the given IBinder with the settings-manager creator
 * interface descriptor.
 */
package ads.formats;

import android.os.IBinder;

import d.a.b.b.f.e.ProxyBase;

public final class MobileAdsSettingManagerProxy extends ProxyBase implements NativeAdBinder {
  public MobileAdsSettingManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}
