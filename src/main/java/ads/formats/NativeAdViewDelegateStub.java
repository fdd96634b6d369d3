/*
 * Receiving side of the native ad view delegate binder interface. asInterface returns the local
 * object when the binder is in the same process and a NativeAdViewDelegateProxy otherwise.
 * dispatchTransaction decodes each transaction code, reads the arguments in the order the sender
 * wrote them, calls the matching abstract method, and writes a no-exception reply.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class NativeAdViewDelegateStub extends BinderBase implements NativeAdViewDelegate {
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

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    switch (i) {
      case 1:
        addNativeView(parcel.readString(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 2:
        // Code 2 is the only call with a result. The wrapper must follow the no-exception marker,
        // so this case writes both and returns early instead of using the shared reply below.
        IObjectWrapper findView = findView(parcel.readString());
        parcel2.writeNoException();
        ParcelUtils.writeStrongInterface(parcel2, findView);
        return true;
      case 3:
        removeView(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 4:
        destroy();
        break;
      case 5:
        setVisibility(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
        break;
      case 6:
        attachView(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      default:
        // Unknown codes return false to report the transaction as unhandled, and write no reply.
        return false;
    }
    parcel2.writeNoException();
    return true;
  }
}
