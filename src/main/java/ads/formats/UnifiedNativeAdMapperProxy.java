/*
 * Client binder proxy for a remote unified native ad mapper. Each getter sends an empty request
 * parcel under a fixed transaction code, reads a single value from the reply, and then recycles
 * the reply. The track, untrack, impression and destroy calls send their data without reading a
 * reply. The parcel carries nothing else to tell calls apart, so each of the codes 2 to 22, one
 * per method, must match the numbering of the remote interface named in the constructor.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends ProxyBase implements NativeAdInterface {

  public UnifiedNativeAdMapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  public final String getBody() throws RemoteException {
    // The value is read before recycle, because a recycled Parcel must not be read.
    Parcel reply = transactForResult(4, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final void trackView(IObjectWrapper wrapper1, IObjectWrapper wrapper2, IObjectWrapper wrapper3) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils.writeStrongInterface(data, wrapper1);
    ParcelUtils.writeStrongInterface(data, wrapper2);
    ParcelUtils.writeStrongInterface(data, wrapper3);
    // No reply is read, so nothing comes back to recycle or return.
    transactOneway(21, data);
  }

  @Override
  public final void recordImpression(IObjectWrapper wrapper) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils.writeStrongInterface(data, wrapper);
    transactOneway(20, data);
  }

  @Override
  public final double getStarRating() throws RemoteException {
    Parcel reply = transactForResult(8, obtainParcel());
    double readDouble = reply.readDouble();
    reply.recycle();
    return readDouble;
  }

  @Override
  public final IObjectWrapper getMediaView() throws RemoteException {
    Parcel reply = transactForResult(13, obtainParcel());
    // readStrongBinder may give null, and asInterface passes a null binder through as null.
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getHeadline() throws RemoteException {
    Parcel reply = transactForResult(2, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final String getStore() throws RemoteException {
    Parcel reply = transactForResult(7, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final IObjectWrapper getMediaContentView() throws RemoteException {
    Parcel reply = transactForResult(14, obtainParcel());
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final boolean getOverrideImpressions() throws RemoteException {
    Parcel reply = transactForResult(18, obtainParcel());
    // Booleans travel as an int, and any nonzero value means true.
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public final void untrackView(IObjectWrapper wrapper) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils.writeStrongInterface(data, wrapper);
    transactOneway(22, data);
  }

  @Override
  public final NativeAdImage getImage() throws RemoteException {
    Parcel reply = transactForResult(5, obtainParcel());
    // The binder is turned into a NativeAdImage by NativeAdImageStub.asInterface.
    NativeAdImage image = NativeAdImageStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return image;
  }

  @Override
  public final IObjectWrapper getAdChoicesContent() throws RemoteException {
    Parcel reply = transactForResult(15, obtainParcel());
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getCallToAction() throws RemoteException {
    Parcel reply = transactForResult(10, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final boolean hasVideoContent() throws RemoteException {
    Parcel reply = transactForResult(17, obtainParcel());
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    Parcel reply = transactForResult(16, obtainParcel());
    // The Bundle is read through ParcelUtils with Bundle.CREATOR.
    Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }

  @Override
  public final String getStoreName() throws RemoteException {
    Parcel reply = transactForResult(9, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final List getImages() throws RemoteException {
    Parcel reply = transactForResult(3, obtainParcel());
    // The class loader lets unparceling resolve the element classes; the list is returned untyped.
    ArrayList images = reply.readArrayList(ParcelUtils.CLASS_LOADER);
    reply.recycle();
    return images;
  }

  @Override
  public final String getAdvertiserName() throws RemoteException {
    Parcel reply = transactForResult(6, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final VideoController getVideoController() throws RemoteException {
    Parcel reply = transactForResult(11, obtainParcel());
    // The binder is turned into a VideoController by BaseSession.asInterface.
    VideoController controller = BaseSession.asInterface(reply.readStrongBinder());
    reply.recycle();
    return controller;
  }

  @Override
  public final void destroy() throws RemoteException {
    // Destroy is sent with an empty request parcel and reads no reply.
    transactOneway(19, obtainParcel());
  }

  /**
   * Code 12, the one code this proxy had not used. The tree has no proxy of the attribution-info
   * binder: an in-process one is answered as it is, one of another process as none.
   */
  @Override
  public final AdChoicesInfo getAttribution() throws RemoteException {
    Parcel reply = transactForResult(12, obtainParcel());
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    // When the reply holds no binder, the method returns null without logging.
    if (binder != null) {
      // queryLocalInterface returns an object only when this binder was created in this process
      // with this descriptor. For a binder from another process it gives null, so the instanceof
      // check fails.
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
