/*
 * Client side of a binder interface for custom-rendered ads: each method sends one transaction
 * code over the wrapped IBinder. The two getters read a single string from the reply, and the
 * other calls send at most one argument and read nothing back.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

/**
 * The Proxy class that wraps an {@link IBinder} for the ICustomRenderedAd interface. The codes
 * are CustomRenderedAdStub's: 1 the advertiser, 2 the content, 3 the media view, 4 the
 * impression, 5 destroy.
 */
public final class CustomRenderedAdProxy extends ProxyBase implements NativeAdCallbacks {
  public CustomRenderedAdProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }

  @Override
  public final String getAdvertiser() throws RemoteException {
    // The reply parcel belongs to this method, so the string is read before recycle returns the
    // parcel to the pool.
    Parcel reply = transactForResult(1, obtainParcel());
    String advertiser = reply.readString();
    reply.recycle();
    return advertiser;
  }

  @Override
  public final String getContent() throws RemoteException {
    Parcel reply = transactForResult(2, obtainParcel());
    String content = reply.readString();
    reply.recycle();
    return content;
  }

  @Override
  public final void setMediaView(IObjectWrapper mediaView) throws RemoteException {
    Parcel data = obtainParcel();
    // The media view wrapper is the only argument written for code 3.
    ParcelUtils.writeStrongInterface(data, mediaView);
    transactVoid(3, data);
  }

  @Override
  public final void recordImpression() throws RemoteException {
    transactVoid(4, obtainParcel());
  }

  @Override
  public final void destroy() throws RemoteException {
    transactVoid(5, obtainParcel());
  }
}
