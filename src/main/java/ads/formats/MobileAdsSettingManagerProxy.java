package ads.formats;

import android.os.IBinder;

import d.a.b.b.f.e.improves;

public final class MobileAdsSettingManagerProxy extends improves implements NativeAdBinder {
  public MobileAdsSettingManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}
