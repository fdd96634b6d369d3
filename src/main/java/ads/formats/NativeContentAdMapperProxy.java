package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import vendor.play.services.sdk.dynamic.ObjectWrapper;

/**
 * Each transaction code must match the remote implementation; codes are not sequential by method.
 * Reply parcels are recycled only after the value is read.
 */
public final class NativeContentAdMapperProxy extends ProxyBase implements NativeContentAdMapper {
  public NativeContentAdMapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
  }

  @Override
  public final String getHeadline() {
    Parcel transact = transact(6, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  @Override
  public final List getImages() {
    Parcel transact = transact(3, obtainParcel());
    ArrayList readList = ParcelUtil.readList(transact);
    transact.recycle();
    return readList;
  }

  @Override
  public final String getBody() {
    Parcel transact = transact(4, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  /**
   * A null binder in the reply yields a null logo.
   */
  @Override
  public final NativeAdImage getLogo() {
    Parcel transact = transact(5, obtainParcel());
    NativeAdImage logo = NativeAdImageStub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return logo;
  }

  @Override
  public final String getAdvertiser() {
    Parcel transact = transact(2, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  @Override
  public final String getCallToAction() {
    Parcel transact = transact(7, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  /**
   * One-way calls return no reply and do not wait for the remote side to finish.
   */
  @Override
  public final void destroy() {
    transactOneway(8, obtainParcel());
  }

  @Override
  public final void trackView(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(9, obtainParcel);
  }

  @Override
  public final void untrackView(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(10, obtainParcel);
  }

  /**
   * Code 12 is the impression override and 11 the click override; swapping them swaps the answers.
   */
  @Override
  public final boolean getOverrideImpressionRecording() {
    Parcel transact = transact(12, obtainParcel());
    boolean readBoolean = ParcelUtil.readBoolean(transact);
    transact.recycle();
    return readBoolean;
  }

  @Override
  public final boolean getOverrideClickHandling() {
    Parcel transact = transact(11, obtainParcel());
    boolean readBoolean = ParcelUtil.readBoolean(transact);
    transact.recycle();
    return readBoolean;
  }

  @Override
  public final Bundle getExtras() {
    Parcel transact = transact(13, obtainParcel());
    Bundle bundle = ParcelUtil.readParcelable(transact, Bundle.CREATOR);
    transact.recycle();
    return bundle;
  }

  @Override
  public final void setClickConfirmingView(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(14, obtainParcel);
  }

  @Override
  public final ObjectWrapper getMediaView() {
    Parcel transact = transact(15, obtainParcel());
    ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return objectWrapper;
  }

  @Override
  public final BaseSession getVideoController() {
    Parcel transact = transact(16, obtainParcel());
    BaseSession session = BaseSessionStub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return session;
  }

  /**
   * Code 21 is used here and 20 in getAdChoicesView; the two must not be exchanged.
   */
  @Override
  public final ObjectWrapper getAdChoicesContent() {
    Parcel transact = transact(21, obtainParcel());
    ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return objectWrapper;
  }

  @Override
  public final ObjectWrapper getAdChoicesView() {
    Parcel transact = transact(20, obtainParcel());
    ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return objectWrapper;
  }

  /**
   * All three objects go into a single parcel, in argument order, which the remote side must read
   * in the same order.
   */
  @Override
  public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    ParcelUtil.writeObject(obtainParcel, objectWrapper2);
    ParcelUtil.writeObject(obtainParcel, objectWrapper3);
    transactOneway(22, obtainParcel);
  }
}
