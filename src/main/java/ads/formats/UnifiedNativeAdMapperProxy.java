package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import gms.wrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the remote unified native ad mapper. Each method sends a fixed transaction code
 * that must match the remote interface, so renumbering a code calls a different remote method.
 */
public final class UnifiedNativeAdMapperProxy extends ProxyBase implements NativeAdInterface {

  public UnifiedNativeAdMapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  public final String getBody() {
    // Getters send an empty request and read the value before recycling the reply. Nothing may be
    // read from the reply after recycle.
    Parcel reply = transactForResult(4, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final void trackView(ObjectWrapper wrapper1, ObjectWrapper wrapper2, ObjectWrapper wrapper3) {
    Parcel data = obtainParcel();
    ParcelUtils.writeWrapper(data, wrapper1);
    ParcelUtils.writeWrapper(data, wrapper2);
    ParcelUtils.writeWrapper(data, wrapper3);
    // No reply is read here. The three wrappers must stay in this order to match the remote
    // arguments.
    transactOneway(21, data);
  }

  @Override
  public final void recordImpression(ObjectWrapper wrapper) {
    Parcel data = obtainParcel();
    ParcelUtils.writeWrapper(data, wrapper);
    transactOneway(20, data);
  }

  @Override
  public final double getStarRating() {
    Parcel reply = transactForResult(8, obtainParcel());
    double readDouble = reply.readDouble();
    reply.recycle();
    return readDouble;
  }

  @Override
  public final ObjectWrapper getMediaView() {
    Parcel reply = transactForResult(13, obtainParcel());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getHeadline() {
    Parcel reply = transactForResult(2, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final String getStore() {
    Parcel reply = transactForResult(7, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final ObjectWrapper getMediaContentView() {
    Parcel reply = transactForResult(14, obtainParcel());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final boolean getOverrideImpressions() {
    Parcel reply = transactForResult(18, obtainParcel());
    // The boolean is read through the helper flag reader rather than readBoolean, to match how the
    // remote side writes it.
    boolean result = ParcelUtils.readBooleanFlag(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void untrackView(ObjectWrapper wrapper) {
    Parcel data = obtainParcel();
    ParcelUtils.writeWrapper(data, wrapper);
    transactOneway(22, data);
  }

  @Override
  public final NativeAdImage getImage() {
    Parcel reply = transactForResult(5, obtainParcel());
    NativeAdImage image = NativeAdImageStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return image;
  }

  @Override
  public final ObjectWrapper getAdChoicesContent() {
    Parcel reply = transactForResult(15, obtainParcel());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getCallToAction() {
    Parcel reply = transactForResult(10, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final boolean hasVideoContent() {
    Parcel reply = transactForResult(17, obtainParcel());
    boolean result = ParcelUtils.readBooleanFlag(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getExtras() {
    Parcel reply = transactForResult(16, obtainParcel());
    // The bundle is read through Bundle.CREATOR, so the reply must carry it as a parcelable.
    Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }

  @Override
  public final String getStoreName() {
    Parcel reply = transactForResult(9, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final List getImages() {
    Parcel reply = transactForResult(3, obtainParcel());
    // The images arrive as a list of wrapped binder objects.
    ArrayList images = ParcelUtils.readWrapperList(reply);
    reply.recycle();
    return images;
  }

  @Override
  public final String getAdvertiserName() {
    Parcel reply = transactForResult(6, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final VideoController getVideoController() {
    Parcel reply = transactForResult(11, obtainParcel());
    VideoController controller = BaseSession.asInterface(reply.readStrongBinder());
    reply.recycle();
    return controller;
  }

  @Override
  public final void destroy() {
    // One-way release of the remote mapper; no reply is awaited.
    transactOneway(19, obtainParcel());
  }
}
