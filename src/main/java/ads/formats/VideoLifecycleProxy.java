package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

/** The Proxy class that wraps an {@link IBinder} from the IVideoLifecycleCallbacks interface. */
public final class VideoLifecycleProxy extends ProxyBase implements AdEventCallbacks {
  public VideoLifecycleProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }

  @Override
  public final void onVideoStart() {
    // Transaction codes 1 to 5 must agree with the remote side; changing one calls a different
    // remote method.
    Parcel data = obtainParcel();
    callRemote(1, data);
  }

  @Override
  public final void onVideoPause() {
    Parcel data = obtainParcel();
    callRemote(2, data);
  }

  @Override
  public final void onVideoEnd() {
    Parcel data = obtainParcel();
    callRemote(3, data);
  }

  @Override
  public final void onVideoPlay() {
    Parcel data = obtainParcel();
    callRemote(4, data);
  }

  @Override
  public final void onVideoMute(boolean isMuted) {
    Parcel data = obtainParcel();
    // The flag is written after the header so the remote side reads it as the argument.
    ParcelUtil.writeBoolean(data, isMuted);
    callRemote(5, data);
  }
}
