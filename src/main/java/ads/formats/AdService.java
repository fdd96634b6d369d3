package ads.formats;

import android.os.IInterface;

import ads.remote.ObjectWrapper;

public interface AdService extends IInterface {
  ObjectWrapper newAdManager(String adUnitId, ObjectWrapper context, String adSize, String mediation, String extra);

  void attachCallback(ObjectWrapper adManager, ObjectWrapper callback);

  String getVersion();

  void initialize(ObjectWrapper args);

  boolean isReady(ObjectWrapper adManager);

  void destroy(ObjectWrapper adManager);
}
