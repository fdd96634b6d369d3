/*
 * Client-side proxy for a remote native content ad mapper. Each getter sends a numbered
 * transaction with an empty request, reads one value from the reply, recycles the reply, and
 * returns the value. The view-related calls write wrapped binders and send one-way transactions
 * that do not wait for a reply. Each code must match what the remote side expects for that method,
 * and values must be read back in the order they were written.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdMapperProxy extends ProxyBase implements NativeContentAdMapper {
  public NativeContentAdMapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
  }

  @Override
  public final String getHeadline() throws RemoteException {
    // Code 6 returns the headline. The reply is recycled only after the string is read, because a
    // recycled parcel must not be read again.
    Parcel transact = transactForResult(6, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  @Override
  public final List getImages() throws RemoteException {
    Parcel transact = transactForResult(3, obtainParcel());
    // The images list is decoded with ParcelUtils.CLASS_LOADER so that its parcelable elements can
    // be rebuilt.
    ArrayList readList = transact.readArrayList(ParcelUtils.CLASS_LOADER);
    transact.recycle();
    return readList;
  }

  @Override
  public final String getBody() throws RemoteException {
    Parcel transact = transactForResult(4, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  @Override
  public final NativeAdImage getLogo() throws RemoteException {
    Parcel transact = transactForResult(5, obtainParcel());
    // The logo arrives as a binder and becomes a NativeAdImage through the stub's asInterface.
    NativeAdImage logo = NativeAdImageStub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return logo;
  }

  @Override
  public final String getAdvertiser() throws RemoteException {
    Parcel transact = transactForResult(2, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  @Override
  public final String getCallToAction() throws RemoteException {
    Parcel transact = transactForResult(7, obtainParcel());
    String readString = transact.readString();
    transact.recycle();
    return readString;
  }

  @Override
  public final void destroy() throws RemoteException {
    // Destroy is one-way: the call returns without waiting for a reply, so a failure on the remote
    // side is not reported back here.
    transactOneway(8, obtainParcel());
  }

  @Override
  public final void trackView(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // The view is sent as a wrapped strong binder. Code 9 tracks the view and code 10 untracks it.
    transactOneway(9, obtainParcel);
  }

  @Override
  public final void untrackView(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    transactOneway(10, obtainParcel);
  }

  @Override
  public final boolean getOverrideImpressionRecording() throws RemoteException {
    Parcel transact = transactForResult(12, obtainParcel());
    // Booleans travel as ints, and any non-zero value means true. Code 12 is the
    // impression-recording override; code 11 below is the click-handling override.
    boolean readBoolean = transact.readInt() != 0;
    transact.recycle();
    return readBoolean;
  }

  @Override
  public final boolean getOverrideClickHandling() throws RemoteException {
    Parcel transact = transactForResult(11, obtainParcel());
    boolean readBoolean = transact.readInt() != 0;
    transact.recycle();
    return readBoolean;
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    Parcel transact = transactForResult(13, obtainParcel());
    // The extras bundle is read back through ParcelUtils.readParcelable using Bundle.CREATOR.
    Bundle bundle = ParcelUtils.readParcelable(transact, Bundle.CREATOR);
    transact.recycle();
    return bundle;
  }

  @Override
  public final void setClickConfirmingView(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // Code 14 sends the click-confirming view one-way, as a wrapped binder.
    transactOneway(14, obtainParcel);
  }

  @Override
  public final IObjectWrapper getMediaView() throws RemoteException {
    Parcel transact = transactForResult(15, obtainParcel());
    // The media view comes back as a binder and is wrapped as an IObjectWrapper.
    IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return objectWrapper;
  }

  @Override
  public final VideoController getVideoController() throws RemoteException {
    Parcel transact = transactForResult(16, obtainParcel());
    // The video controller binder is converted through BaseSession.asInterface.
    VideoController session = BaseSession.asInterface(transact.readStrongBinder());
    transact.recycle();
    return session;
  }

  @Override
  public final IObjectWrapper getAdChoicesContent() throws RemoteException {
    // Code 21 fetches the ad choices content and code 20 fetches the ad choices view. The
    // numbering runs opposite to the method order, so keep each code with its own method.
    Parcel transact = transactForResult(21, obtainParcel());
    IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return objectWrapper;
  }

  @Override
  public final IObjectWrapper getAdChoicesView() throws RemoteException {
    Parcel transact = transactForResult(20, obtainParcel());
    IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
    transact.recycle();
    return objectWrapper;
  }

  @Override
  public final void trackViews(IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2, IObjectWrapper objectWrapper3) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    // The three wrappers go out in a fixed order under code 22, and the remote side reads them
    // back in that same order.
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper2);
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper3);
    transactOneway(22, obtainParcel);
  }
}
