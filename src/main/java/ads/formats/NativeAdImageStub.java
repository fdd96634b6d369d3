/*
 * Binder stub for the native ad image interface: asInterface returns either a local implementation
 * or a remote proxy, and dispatchTransaction answers incoming calls using the abstract getters.
 */
package ads.formats;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class NativeAdImageStub extends BinderBase implements NativeAdImage {
  public NativeAdImageStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
  }

  public static NativeAdImage asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    // An object that lives in the same process is returned directly; any other binder is wrapped
    // in a NativeImageProxy.
    if (localInterface instanceof NativeAdImage) {
      return (NativeAdImage) localInterface;
    }
    return new NativeImageProxy(binder);
  }

  @Override
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Each handled code writes the no-exception marker before its value, and an unknown code
    // returns false to report the transaction as unhandled.
    switch (code) {
      case 3:
        double scale = getStarRating();
        reply.writeNoException();
        reply.writeDouble(scale);
        break;
      case 1:
        IObjectWrapper drawable = getImage();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, drawable);
        break;
      case 2:
        Uri uri = getUri();
        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, uri);
        break;
      default:
        return false;
    }
    return true;
  }

}
