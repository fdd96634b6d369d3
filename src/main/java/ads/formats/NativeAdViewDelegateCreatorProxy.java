package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import gms.wrapper.ObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends ProxyBase
    implements AdViewCreator {
  public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
  }
  @Override
  public final IBinder createAdView(ObjectWrapper wrapper1, ObjectWrapper wrapper2, ObjectWrapper wrapper3, int i) {
    Parcel data = obtainParcel();
    ParcelUtils.writeWrapper(data, wrapper1);
    ParcelUtils.writeWrapper(data, wrapper2);
    ParcelUtils.writeWrapper(data, wrapper3);
    // This constant goes after the three wrappers. The remote side reads the arguments in this
    // order, so the order must not change.
    data.writeInt(12451000);
    // Transaction code 1 must match the remote method. The binder is read before the reply is
    // recycled.
    Parcel reply = transactForResult(1, data);
    IBinder readStrongBinder = reply.readStrongBinder();
    reply.recycle();
    return readStrongBinder;
  }
}
