/*
 * Client side of a binder interface for video and ad lifecycle callbacks: each method sends one
 * transaction code over the wrapped IBinder, numbered 1 to 5 in declaration order, and reads no
 * result.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

/** The Proxy class that wraps an {@link IBinder} from the IVideoLifecycleCallbacks interface. */
public final class VideoLifecycleProxy extends ProxyBase implements AdEventCallbacks {
  public VideoLifecycleProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }

  @Override
  public final void onAdImpression() throws RemoteException {
    Parcel data = obtainParcel();
    transactVoid(1, data);
  }

  @Override
  public final void onAdClicked() throws RemoteException {
    Parcel data = obtainParcel();
    transactVoid(2, data);
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    Parcel data = obtainParcel();
    transactVoid(3, data);
  }

  @Override
  public final void onAdLeftApplication() throws RemoteException {
    Parcel data = obtainParcel();
    transactVoid(4, data);
  }

  @Override
  public final void setImmersiveMode(boolean isMuted) throws RemoteException {
    Parcel data = obtainParcel();
    // The boolean is the only argument for code 5; the other four calls send no arguments.
    ParcelUtils.writeBoolean(data, isMuted);
    transactVoid(5, data);
  }
}
