/*
 * Binder interface for a remote video controller covering stop, volume, mute, setup, aspect ratio,
 * error reporting and callback registration. Every method declares the checked RemoteException, so
 * each call, including isMuted and getAspectRatio, must handle a failed cross-process call.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

/**
 * Binder interface for volume, mute and setup calls.
 */
public interface VideoControllerAidl extends IInterface {
  void stop() throws RemoteException;

  void setVolume(float volume) throws RemoteException;

  boolean isMuted() throws RemoteException;

  void setMuted(boolean muted) throws RemoteException;

  void initialize(IObjectWrapper iObjectWrapper, String adUnitId) throws RemoteException;

  float getAspectRatio() throws RemoteException;

  void reportError(String message) throws RemoteException;

  void registerCallback(String screenName, IObjectWrapper iObjectWrapper) throws RemoteException;
}
