package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the remote unified native ad mapper. Each method sends a fixed transaction code
 * that must match the remote interface, so renumbering a code calls a different remote method.
 */
public final class UnifiedNativeAdMapperProxy extends improves implements NativeAdInterface {

  public UnifiedNativeAdMapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  public final String getBody() throws RemoteException {
    // Getters send an empty request and read the value before recycling the reply. Nothing may be
    // read from the reply after recycle.
    Parcel reply = do__4(4, f());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final void trackView(IObjectWrapper wrapper1, IObjectWrapper wrapper2, IObjectWrapper wrapper3) throws RemoteException {
    Parcel data = f();
    decompilers.do__4(data, wrapper1);
    decompilers.do__4(data, wrapper2);
    decompilers.do__4(data, wrapper3);
    // No reply is read here. The three wrappers must stay in this order to match the remote
    // arguments.
    for__2(21, data);
  }

  @Override
  public final void recordImpression(IObjectWrapper wrapper) throws RemoteException {
    Parcel data = f();
    decompilers.do__4(data, wrapper);
    for__2(20, data);
  }

  @Override
  public final double getStarRating() throws RemoteException {
    Parcel reply = do__4(8, f());
    double readDouble = reply.readDouble();
    reply.recycle();
    return readDouble;
  }

  @Override
  public final IObjectWrapper getMediaView() throws RemoteException {
    Parcel reply = do__4(13, f());
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getHeadline() throws RemoteException {
    Parcel reply = do__4(2, f());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final String getStore() throws RemoteException {
    Parcel reply = do__4(7, f());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final IObjectWrapper getMediaContentView() throws RemoteException {
    Parcel reply = do__4(14, f());
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final boolean getOverrideImpressions() throws RemoteException {
    Parcel reply = do__4(18, f());
    // The boolean is read through the helper flag reader rather than readBoolean, to match how the
    // remote side writes it.
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public final void untrackView(IObjectWrapper wrapper) throws RemoteException {
    Parcel data = f();
    decompilers.do__4(data, wrapper);
    for__2(22, data);
  }

  @Override
  public final NativeAdImage getImage() throws RemoteException {
    Parcel reply = do__4(5, f());
    NativeAdImage image = NativeAdImageStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return image;
  }

  @Override
  public final IObjectWrapper getAdChoicesContent() throws RemoteException {
    Parcel reply = do__4(15, f());
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getCallToAction() throws RemoteException {
    Parcel reply = do__4(10, f());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final boolean hasVideoContent() throws RemoteException {
    Parcel reply = do__4(17, f());
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    Parcel reply = do__4(16, f());
    // The bundle is read through Bundle.CREATOR, so the reply must carry it as a parcelable.
    Bundle bundle = decompilers.do__3(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }

  @Override
  public final String getStoreName() throws RemoteException {
    Parcel reply = do__4(9, f());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final List getImages() throws RemoteException {
    Parcel reply = do__4(3, f());
    // The images arrive as a list of wrapped binder objects.
    ArrayList images = reply.readArrayList(decompilers.do__2);
    reply.recycle();
    return images;
  }

  @Override
  public final String getAdvertiserName() throws RemoteException {
    Parcel reply = do__4(6, f());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final VideoController getVideoController() throws RemoteException {
    Parcel reply = do__4(11, f());
    VideoController controller = BaseSession.asInterface(reply.readStrongBinder());
    reply.recycle();
    return controller;
  }

  @Override
  public final void destroy() throws RemoteException {
    // One-way release of the remote mapper; no reply is awaited.
    for__2(19, f());
  }

  /**
   * Code 12, the one code this proxy had not used. The tree has no proxy of the attribution-info
   * binder: an in-process one is answered as it is, one of another process as none.
   */
  @Override
  public final AdChoicesInfo getAttribution() throws RemoteException {
    Parcel reply = do__4(12, f());
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    if (binder != null) {
      IInterface local = binder.queryLocalInterface(
          "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
      if (local instanceof AdChoicesInfo) {
        return (AdChoicesInfo) local;
      }
      AdsLog.warn("Attribution info of another process is not supported.");
    }
    return null;
  }
}
