/*
 * Server side of a binder interface for mapped native ads: dispatchTransaction takes an incoming
 * code, calls the matching NativeAdInterface method that a subclass implements, and writes the
 * result into the reply. Codes 2 to 18 are getters, codes 19 to 22 are actions taking up to three
 * wrapped views, and the boolean result tells the binder layer whether the code was handled.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

import java.util.List;

/**
 * Binder stub that dispatches IUnifiedNativeAdMapper transactions to the
 * {@link NativeAdInterface} methods.
 */
public abstract class UnifiedNativeMapperStub extends BinderBase implements NativeAdInterface {
  public UnifiedNativeMapperStub() {
    super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Each case calls the implementation before writing anything, so an exception it throws leaves
    // the reply untouched; on success the no-exception header comes first and the value second,
    // the order in which the caller reads them.
    switch (code) {
      case 2:
        String headline = getHeadline();
        reply.writeNoException();
        reply.writeString(headline);
        return true;
      case 3:
        List images = getImages();
        reply.writeNoException();
        // The image list is written with Parcel.writeList, which writes each element according to
        // its runtime type.
        reply.writeList(images);
        return true;
      case 4:
        String body = getBody();
        reply.writeNoException();
        reply.writeString(body);
        return true;
      case 5:
        IInterface icon = getImage();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, icon);
        return true;
      case 6:
        String advertiserName = getAdvertiserName();
        reply.writeNoException();
        reply.writeString(advertiserName);
        return true;
      case 7:
        String store = getStore();
        reply.writeNoException();
        reply.writeString(store);
        return true;
      case 8:
        double starRating = getStarRating();
        reply.writeNoException();
        reply.writeDouble(starRating);
        return true;
      case 9:
        String storeName = getStoreName();
        reply.writeNoException();
        reply.writeString(storeName);
        return true;
      case 10:
        String callToAction = getCallToAction();
        reply.writeNoException();
        reply.writeString(callToAction);
        return true;
      case 11:
        IInterface videoController = getVideoController();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, videoController);
        return true;
      case 12:
        IInterface view = getMediaView();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, view);
        return true;
      case 13:
        IInterface adChoicesContent = getAdChoicesContent();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, adChoicesContent);
        return true;
      case 14:
        IInterface mediaContent = getMediaContentView();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, mediaContent);
        return true;
      case 15:
        IInterface wrappedAd = getAttribution();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, wrappedAd);
        return true;
      case 16:
        Bundle extras = getExtras();
        reply.writeNoException();
        // The Bundle goes through ParcelUtils.writeParcelable, unlike the strings and the double,
        // which are written directly on the reply.
        ParcelUtils.writeParcelable(reply, extras);
        return true;
      case 17:
        boolean hasVideoContent = hasVideoContent();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, hasVideoContent);
        return true;
      case 18:
        boolean overrideImpressions = getOverrideImpressions();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, overrideImpressions);
        return true;
      case 19:
        destroy();
        reply.writeNoException();
        return true;
      case 20:
        // Arguments are read in the order the caller wrote them, and each strong binder is turned
        // back into an IObjectWrapper with asInterface.
        IObjectWrapper impressionView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        recordImpression(impressionView);
        reply.writeNoException();
        return true;
      case 21:
        IObjectWrapper trackedView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // For code 21 the three binders arrive in a fixed order of tracked view, clickable views
        // and non-clickable views, and reading them in another order would pass views to the wrong
        // parameters.
        IObjectWrapper clickableViews = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        IObjectWrapper nonClickableViews = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        trackView(trackedView, clickableViews, nonClickableViews);
        reply.writeNoException();
        return true;
      case 22:
        IObjectWrapper untrackedView = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        untrackView(untrackedView);
        reply.writeNoException();
        return true;
      default:
        // Unknown codes, including 1 and anything above 22, return false and write nothing.
        return false;
    }
  }
}
