package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

/**
 * The Proxy class that wraps an {@link IBinder} for the ICustomRenderedAd interface. The codes
 * are CustomRenderedAdStub's: 1 the advertiser, 2 the content, 3 the media view, 4 the
 * impression, 5 destroy.
 */
public final class CustomRenderedAdProxy extends improves implements NativeAdCallbacks {
  public CustomRenderedAdProxy(IBinder remote) {
    // The descriptor must match the one the remote side expects.
    super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }

  @Override
  public final String getAdvertiser() throws RemoteException {
    Parcel reply = do__4(1, f());
    String advertiser = reply.readString();
    reply.recycle();
    return advertiser;
  }

  @Override
  public final String getContent() throws RemoteException {
    Parcel reply = do__4(2, f());
    String content = reply.readString();
    reply.recycle();
    return content;
  }

  @Override
  public final void setMediaView(IObjectWrapper mediaView) throws RemoteException {
    Parcel data = f();
    decompilers.do__4(data, mediaView);
    if__2(3, data);
  }

  @Override
  public final void recordImpression() throws RemoteException {
    if__2(4, f());
  }

  @Override
  public final void destroy() throws RemoteException {
    if__2(5, f());
  }
}
