/*
 * Client binder proxy that asks a remote creator for a native ad view delegate and returns the
 * binder from the reply.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class NativeAdViewDelegateCreatorProxy extends ProxyBase
    implements AdViewCreator {
  public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
  }
  @Override
  public final IBinder createAdView(IObjectWrapper wrapper1, IObjectWrapper wrapper2, IObjectWrapper wrapper3, int i) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtils.writeStrongInterface(data, wrapper1);
    ParcelUtils.writeStrongInterface(data, wrapper2);
    ParcelUtils.writeStrongInterface(data, wrapper3);
    // The fixed int follows the three wrappers; together they must match the argument order that
    // transaction 1 expects on the remote side.
    data.writeInt(12451000);
    Parcel reply = transactForResult(1, data);
    // The binder is read before recycle, since a recycled Parcel must not be read.
    IBinder readStrongBinder = reply.readStrongBinder();
    reply.recycle();
    return readStrongBinder;
  }
}
