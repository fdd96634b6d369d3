/*
 * Serves the adapter side of a mediation-adapter Binder interface. dispatchTransaction takes an
 * incoming transaction code, reads that call's arguments from the data Parcel in wire order, calls
 * the matching method and fills reply. Codes 2, 4, 8, 9, 10, 12, 15, 16 and 21 to 27 go to the
 * abstract methods declared here, which a subclass supplies; the other codes call methods not
 * declared in this class. Each handled code writes writeNoException into reply and then the
 * result, for calls that return one. Codes outside 1 to 27 return false and leave reply untouched.
 */
package d.a.b.b.f.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;
import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

import java.util.List;

import ads.formats.AdServiceListener;
import ads.formats.MediationAdapter;
import ads.formats.RewardedVideoAdListener;

public abstract class Iy extends BinderBase implements MediationAdapter {
  public Iy() {
    // The descriptor names the interface this stub answers for; it differs from the listener
    // descriptor that the request cases look up.
    super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Declared once for the result-returning cases, each of which assigns them before use.
    Bundle bundle;
    boolean readBoolean;
    IInterface adapterView;
    switch (code) {
      case 1: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // Case 1 reads a size parcel between the wrapper and the request parcel, which case 3
        // lacks.
        zzjn sizeParcel = ParcelUtils.readParcelable(data, zzjn.CREATOR);
        zzjj requestParcel = ParcelUtils.readParcelable(data, zzjj.CREATOR);
        String text = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        // A null listener binder leaves listener null, and the request is still made with null.
        AdServiceListener listener = null;
        if (listenerBinder != null) {
          // Use the in-process listener when available, otherwise wrap the remote binder
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          // In the same process, queryLocalInterface hands back the caller's own listener object,
          // which is used directly; from another process it returns null, so the binder goes into
          // a new My.
          listener = local instanceof AdServiceListener ? (AdServiceListener) local : new My(listenerBinder);
        }
        requestAdWithOptions(wrapper, sizeParcel, requestParcel, text, listener);
        // This runs only once the call returns; if the call throws, the exception leaves
        // dispatchTransaction and no header is written here.
        reply.writeNoException();
        return true;
      }
      case 2:
        adapterView = getView();
        reply.writeNoException();
        // The header must precede the interface so the caller can check for an exception before it
        // reads the binder.
        ParcelUtils.writeStrongInterface(reply, adapterView);
        return true;
      // Same layout as case 1 minus the size parcel: wrapper, request, string, listener binder.
      case 3: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjj requestParcel = ParcelUtils.readParcelable(data, zzjj.CREATOR);
        String text = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        AdServiceListener listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof AdServiceListener ? (AdServiceListener) local : new My(listenerBinder);
        }
        requestAd(wrapper, requestParcel, text, listener);
        reply.writeNoException();
        return true;
      }
      case 4:
        showInterstitial();
        reply.writeNoException();
        return true;
      case 5:
        destroy();
        reply.writeNoException();
        return true;
      // Case 1's layout with a second string read right after the first, before the listener
      // binder.
      case 6: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjn sizeParcel = ParcelUtils.readParcelable(data, zzjn.CREATOR);
        zzjj requestParcel = ParcelUtils.readParcelable(data, zzjj.CREATOR);
        String text = data.readString();
        String extraText = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        AdServiceListener listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof AdServiceListener ? (AdServiceListener) local : new My(listenerBinder);
        }
        requestInterstitialAd(wrapper, sizeParcel, requestParcel, text, extraText, listener);
        reply.writeNoException();
        return true;
      }
      // Case 3's layout plus a second string before the listener binder.
      case 7: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjj requestParcel = ParcelUtils.readParcelable(data, zzjj.CREATOR);
        String text = data.readString();
        String extraText = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        AdServiceListener listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof AdServiceListener ? (AdServiceListener) local : new My(listenerBinder);
        }
        requestNativeAd(wrapper, requestParcel, text, extraText, listener);
        reply.writeNoException();
        return true;
      }
      case 8:
        pause();
        reply.writeNoException();
        return true;
      case 9:
        boolean__2();
        reply.writeNoException();
        return true;
      case 10:
        // All five arguments are read inline. Java evaluates arguments left to right, so the reads
        // still follow wire order: wrapper, request, string, the binder given to Wb.do__4, then a
        // trailing string after that binder.
        do__5(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, zzjj.CREATOR), data.readString(), Wb.do__4(data.readStrongBinder()), data.readString());
        reply.writeNoException();
        return true;
      case 11:
        // Reads only a request parcel and one string; there is no wrapper or listener in this
        // layout.
        loadAdSimple(ParcelUtils.readParcelable(data, zzjj.CREATOR), data.readString());
        reply.writeNoException();
        return true;
      case 12:
        showVideo();
        reply.writeNoException();
        return true;
      case 13:
        readBoolean = isInitialized();
        reply.writeNoException();
        // The boolean follows the header, the order in which the caller reads them back.
        ParcelUtils.writeBoolean(reply, readBoolean);
        return true;
      case 14: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjj requestParcel = ParcelUtils.readParcelable(data, zzjj.CREATOR);
        String text = data.readString();
        String extraText = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        AdServiceListener listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof AdServiceListener ? (AdServiceListener) local : new My(listenerBinder);
        }
        // The zzpl parcel and the string list are read as arguments after the listener binder, so
        // they sit at the end of the data, in that order.
        requestNativeAdWithOptions(wrapper, requestParcel, text, extraText, listener, ParcelUtils.readParcelable(data, zzpl.CREATOR), data.createStringArrayList());
        reply.writeNoException();
        return true;
      }
      case 15:
        adapterView = sa();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, adapterView);
        return true;
      case 16:
        adapterView = za();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, adapterView);
        return true;
      case 17:
        bundle = getAdapterInfo();
        reply.writeNoException();
        // Bundle results also go after the header, through ParcelUtils.writeParcelable.
        ParcelUtils.writeParcelable(reply, bundle);
        return true;
      case 18:
        bundle = getInterstitialAdapterInfo();
        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, bundle);
        return true;
      case 19:
        bundle = getCustomEventInfo();
        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, bundle);
        return true;
      case 20:
        // The two strings are read left to right, so the first string after the request parcel
        // becomes the second argument.
        loadAdWithExtras(ParcelUtils.readParcelable(data, zzjj.CREATOR), data.readString(), data.readString());
        reply.writeNoException();
        return true;
      case 21:
        // The only argument is the wrapper read from a single binder.
        float__2(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 22:
        readBoolean = T();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, readBoolean);
        return true;
      case 23:
        // Reads the wrapper, then the binder passed to Wb.do__4, then a string list, matching the
        // argument order.
        do__10(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), Wb.do__4(data.readStrongBinder()), data.createStringArrayList());
        reply.writeNoException();
        return true;
      case 24:
        adapterView = da();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, adapterView);
        return true;
      case 25:
        // Any nonzero int counts as true: 1 or -1 gives true, and only 0 gives false.
        if__2(data.readInt() != 0);
        reply.writeNoException();
        return true;
      case 26:
        adapterView = getVideoController();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, adapterView);
        return true;
      case 27:
        adapterView = Ia();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, adapterView);
        return true;
      // Reports to the caller of dispatchTransaction that this code is not handled; nothing is
      // read from data or written to reply.
      default:
        return false;
    }
  }

  // The calls of IMediationAdapter that MediationAdapter (the caller side) does not use.

  /** Code 2: the banner view. */
  public abstract IObjectWrapper getView() throws RemoteException;

  /** Code 4: shows the loaded interstitial. */
  public abstract void showInterstitial() throws RemoteException;

  /** Code 8: pauses the adapter. */
  public abstract void pause() throws RemoteException;

  /** Code 9: resumes the adapter. */
  public abstract void boolean__2() throws RemoteException;

  /** Code 10: initializes a rewarded-video adapter with its listener. */
  public abstract void do__5(IObjectWrapper context, zzjj request, String adUnitId, RewardedVideoAdListener listener,
      String json) throws RemoteException;

  /** Code 12: shows the loaded rewarded video. */
  public abstract void showVideo() throws RemoteException;

  /** Code 15: the mapper of a loaded app-install ad. */
  public abstract IInterface sa() throws RemoteException;

  /** Code 16: the mapper of a loaded content ad. */
  public abstract IInterface za() throws RemoteException;

  /** Code 21: hands the adapter a new context. */
  public abstract void float__2(IObjectWrapper context) throws RemoteException;

  /** Code 22: whether the adapter can take a new context. */
  public abstract boolean T() throws RemoteException;

  /** Code 23: initializes a rewarded-video adapter for the listed ad units. */
  public abstract void do__10(IObjectWrapper context, RewardedVideoAdListener listener, List<String> adUnitIds)
      throws RemoteException;

  /** Code 24: the loaded custom template ad. */
  public abstract IInterface da() throws RemoteException;

  /** Code 25: turns immersive mode on or off. */
  public abstract void if__2(boolean immersive) throws RemoteException;

  /** Code 26: the video controller of the loaded ad. */
  public abstract IInterface getVideoController() throws RemoteException;

  /** Code 27: the mapper of a loaded unified native ad. */
  public abstract IInterface Ia() throws RemoteException;
}
