package ads.formats;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends ProxyBase implements NativeAdBinder {
  public MobileAdsSettingManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}
