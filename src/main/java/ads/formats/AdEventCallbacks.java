package ads.formats;

import android.os.IInterface;

/**
 * These callbacks are delivered over Binder, so each may arrive on a binder thread.
 */
public interface AdEventCallbacks extends IInterface {
  void onAdImpression();

  void onAdClicked();

  void onAdOpened();

  void onAdLeftApplication();

  void setImmersiveMode(boolean immersiveMode);
}
