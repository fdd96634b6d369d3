package ads.formats;

import android.os.IInterface;

import vendor.play.services.sdk.dynamic.ObjectWrapper;

/**
 * A Binder interface; every method may cross a process boundary.
 */
public interface NativeAdCallbacks extends IInterface {
  void setMediaView(ObjectWrapper mediaView);

  String getContent();

  String getAdvertiser();

  void destroy();

  void recordImpression();
}
