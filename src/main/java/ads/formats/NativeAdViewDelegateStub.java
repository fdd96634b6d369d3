package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import vendor.play.services.sdk.dynamic.ObjectWrapper;

public abstract class NativeAdViewDelegateStub extends BinderBase implements NativeAdViewDelegate {
  /**
   * A null binder gives null. A same-process binder is returned directly without marshalling.
   */
  public static NativeAdViewDelegate asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    if (queryLocalInterface instanceof NativeAdViewDelegate) {
      return (NativeAdViewDelegate) queryLocalInterface;
    }
    return new NativeAdViewDelegateProxy(iBinder);
  }

  public NativeAdViewDelegateStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
  }

  /**
   * Reads must follow the proxy's write order; for code 5, the binder comes before the int.
   */
  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    switch (i) {
      case 1:
        addNativeView(parcel.readString(), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 2:
        // Only code 2 has a reply payload, so it writes its own header and returns early.
        ObjectWrapper findView = findView(parcel.readString());
        parcel2.writeNoException();
        ParcelUtil.writeObject(parcel2, findView);
        return true;
      case 3:
        removeView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 4:
        destroy();
        break;
      case 5:
        setVisibility(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
        break;
      case 6:
        attachView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      // Unknown codes return false so the caller can handle them.
      default:
        return false;
    }
    parcel2.writeNoException();
    return true;
  }
}
