/*
 * Binder interface for a native ad: attaching a media view wrapper, reading content and advertiser
 * text, recording an impression, and destroying the ad. Each call may throw RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

public interface NativeAdCallbacks extends IInterface {
  void setMediaView(IObjectWrapper mediaView) throws RemoteException;

  String getContent() throws RemoteException;

  String getAdvertiser() throws RemoteException;

  void destroy() throws RemoteException;

  void recordImpression() throws RemoteException;
}
