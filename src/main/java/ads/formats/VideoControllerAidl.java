package ads.formats;

import android.os.IInterface;

import app.client.android.services.remote.RemoteObject;

/**
 * Binder interface for volume, mute and setup calls.
 */
public interface VideoControllerAidl extends IInterface {
  /**
   * As an IInterface, implementations may be binder proxies that call into another process.
   */
  void stop();

  void setVolume(float volume);

  boolean isMuted();

  void setMuted(boolean muted);

  void initialize(RemoteObject iObjectWrapper, String adUnitId);

  float getAspectRatio();

  void reportError(String message);

  void registerCallback(String screenName, RemoteObject iObjectWrapper);
}
