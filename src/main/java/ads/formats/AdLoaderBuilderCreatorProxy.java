/*
 * Client-side binder proxy for the IAdLoaderBuilderCreator descriptor. createAdLoaderBuilder
 * writes the context wrapper, the ad unit id, the service interface and a fixed integer into a
 * request parcel in that order. It then sends transaction 1 and returns the strong binder read
 * from the reply, recycling the reply once that value is read.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class AdLoaderBuilderCreatorProxy extends ProxyBase
    implements AdLoaderBuilderCreator {
  
  public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
  }

  @Override
  public final IBinder createAdLoaderBuilder(IObjectWrapper context, String adUnitId, ServiceInterface service, int clientJarVersion) throws android.os.RemoteException {
    Parcel parcel3 = obtainParcel();
    ParcelUtils.writeStrongInterface(parcel3, context);
    parcel3.writeString(adUnitId);
    ParcelUtils.writeStrongInterface(parcel3, service);
    parcel3.writeInt(12451000);
    Parcel parcel2 = transactForResult(1, parcel3);
    IBinder readInt = parcel2.readStrongBinder();
    parcel2.recycle();
    return readInt;
  }

}
