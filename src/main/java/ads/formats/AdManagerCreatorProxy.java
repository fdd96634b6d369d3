package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.improves;
import d.a.b.b.f.f.decompilers;

import com.google.android.gms.internal.ads.zzjn;

public final class AdManagerCreatorProxy extends improves implements AdCreator {
  public AdManagerCreatorProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
  }

  @Override
  public final IBinder createAdLoaderInstance(IObjectWrapper context, zzjn adSize, String adUnitId, ServiceInterface listener, int version, int flags) throws android.os.RemoteException {
    Parcel data = this.f();
    decompilers.do__4(data, context);
    decompilers.writeParcelable(data, adSize);
    data.writeString(adUnitId);
    decompilers.do__4(data, listener);
    data.writeInt(12451000);
    data.writeInt(flags);
    Parcel reply = this.do__4(2, data);
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    return binder;
  }
}
