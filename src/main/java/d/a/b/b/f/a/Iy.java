package d.a.b.b.f.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;
import d.a.b.b.d.IObjectWrapper;

public abstract class Iy extends vp implements Hy {
  public Iy() {
    super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    Bundle bundle;
    boolean readBoolean;
    IInterface adapterView;
    switch (code) {
      case 1: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjn sizeParcel = wp.do__2(data, zzjn.CREATOR);
        zzjj requestParcel = wp.do__2(data, zzjj.CREATOR);
        String text = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        Ky listener = null;
        if (listenerBinder != null) {
          // Use the in-process listener when available, otherwise wrap the remote binder
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof Ky ? (Ky) local : new My(listenerBinder);
        }
        do__8(wrapper, sizeParcel, requestParcel, text, listener);
        reply.writeNoException();
        return true;
      }
      case 2:
        adapterView = getView();
        reply.writeNoException();
        wp.do__3(reply, adapterView);
        return true;
      case 3: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjj requestParcel = wp.do__2(data, zzjj.CREATOR);
        String text = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        Ky listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof Ky ? (Ky) local : new My(listenerBinder);
        }
        do__4(wrapper, requestParcel, text, listener);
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
      case 6: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjn sizeParcel = wp.do__2(data, zzjn.CREATOR);
        zzjj requestParcel = wp.do__2(data, zzjj.CREATOR);
        String text = data.readString();
        String extraText = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        Ky listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof Ky ? (Ky) local : new My(listenerBinder);
        }
        do__9(wrapper, sizeParcel, requestParcel, text, extraText, listener);
        reply.writeNoException();
        return true;
      }
      case 7: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjj requestParcel = wp.do__2(data, zzjj.CREATOR);
        String text = data.readString();
        String extraText = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        Ky listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof Ky ? (Ky) local : new My(listenerBinder);
        }
        do__6(wrapper, requestParcel, text, extraText, listener);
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
        do__5(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), wp.do__2(data, zzjj.CREATOR), data.readString(), Wb.do__4(data.readStrongBinder()), data.readString());
        reply.writeNoException();
        return true;
      case 11:
        do__2(wp.do__2(data, zzjj.CREATOR), data.readString());
        reply.writeNoException();
        return true;
      case 12:
        showVideo();
        reply.writeNoException();
        return true;
      case 13:
        readBoolean = isInitialized();
        reply.writeNoException();
        wp.do__5(reply, readBoolean);
        return true;
      case 14: {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzjj requestParcel = wp.do__2(data, zzjj.CREATOR);
        String text = data.readString();
        String extraText = data.readString();
        IBinder listenerBinder = data.readStrongBinder();
        Ky listener = null;
        if (listenerBinder != null) {
          IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
          listener = local instanceof Ky ? (Ky) local : new My(listenerBinder);
        }
        do__7(wrapper, requestParcel, text, extraText, listener, wp.do__2(data, zzpl.CREATOR), data.createStringArrayList());
        reply.writeNoException();
        return true;
      }
      case 15:
        adapterView = sa();
        reply.writeNoException();
        wp.do__3(reply, adapterView);
        return true;
      case 16:
        adapterView = za();
        reply.writeNoException();
        wp.do__3(reply, adapterView);
        return true;
      case 17:
        bundle = zzmq();
        reply.writeNoException();
        wp.if__3(reply, bundle);
        return true;
      case 18:
        bundle = getInterstitialAdapterInfo();
        reply.writeNoException();
        wp.if__3(reply, bundle);
        return true;
      case 19:
        bundle = la();
        reply.writeNoException();
        wp.if__3(reply, bundle);
        return true;
      case 20:
        do__3(wp.do__2(data, zzjj.CREATOR), data.readString(), data.readString());
        reply.writeNoException();
        return true;
      case 21:
        float__2(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 22:
        readBoolean = T();
        reply.writeNoException();
        wp.do__5(reply, readBoolean);
        return true;
      case 23:
        do__10(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), Wb.do__4(data.readStrongBinder()), data.createStringArrayList());
        reply.writeNoException();
        return true;
      case 24:
        adapterView = da();
        reply.writeNoException();
        wp.do__3(reply, adapterView);
        return true;
      case 25:
        if__2(wp.do__6(data));
        reply.writeNoException();
        return true;
      case 26:
        adapterView = getVideoController();
        reply.writeNoException();
        wp.do__3(reply, adapterView);
        return true;
      case 27:
        adapterView = Ia();
        reply.writeNoException();
        wp.do__3(reply, adapterView);
        return true;
      default:
        return false;
    }
  }
}
