package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import ads.remote.ObjectWrapper;

import com.google.android.gms.internal.ads.zzjn;

public final class AdManagerCreatorProxy extends ProxyBase implements AdCreator {
  public AdManagerCreatorProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
  }

  @Override
  public final IBinder createAdLoaderInstance(ObjectWrapper context, zzjn adSize, String adUnitId, AdListener listener, int version, int flags) {
    Parcel data = this.obtainParcel();
    ParcelUtil.writeStrongInterface(data, context);
    ParcelUtil.writeParcelable(data, adSize);
    data.writeString(adUnitId);
    ParcelUtil.writeStrongInterface(data, listener);
    data.writeInt(12451000);
    data.writeInt(flags);
    Parcel reply = this.transact(2, data);
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    return binder;
  }
}
