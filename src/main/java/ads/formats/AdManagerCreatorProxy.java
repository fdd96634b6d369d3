/*
 * Client-side binder proxy for a remote ad manager creator, named by its interface descriptor,
 * that asks the remote side for an ad loader and hands back the binder it replies with.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

import com.google.android.gms.internal.ads.zzjn;

public final class AdManagerCreatorProxy extends ProxyBase implements AdCreator {
  public AdManagerCreatorProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
  }

  @Override
  public final IBinder createAdLoaderInstance(IObjectWrapper context, zzjn adSize, String adUnitId, ServiceInterface listener, int version, int flags) throws android.os.RemoteException {
    // Arguments go into the parcel in a fixed order that the remote side reads back the same way,
    // so reordering or dropping any of these writes breaks the call.
    Parcel data = this.obtainParcel();
    ParcelUtils.writeStrongInterface(data, context);
    ParcelUtils.writeParcelable(data, adSize);
    data.writeString(adUnitId);
    ParcelUtils.writeStrongInterface(data, listener);
    data.writeInt(12451000);
    data.writeInt(flags);
    // Transaction code 2 selects the loader-creation call; the binder is read from the reply
    // before the reply parcel is recycled, since the parcel must not be touched after recycling.
    Parcel reply = this.transactForResult(2, data);
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    return binder;
  }
}
