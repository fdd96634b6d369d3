/*
 * Client-side binder proxy for a remote service under the IGassService interface token, turning
 * one request object into one response object over IPC.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatt;
import com.google.android.gms.internal.ads.zzatv;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class GassServiceProxy extends ProxyBase
    implements AdRequestService {
  public GassServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.gass.internal.IGassService");
  }

  @Override // ads.formats.AdRequestService
  public final zzatv fetchAdResponse(zzatt request) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeParcelable(obtainParcel, request);
    // The request parcel is sent as transaction code 1 and the response is read from the reply.
    // The reply is recycled only after reading, since recycling first would lose its data.
    Parcel transactForResult = transactForResult(1, obtainParcel);
    zzatv response = ParcelUtils.readParcelable(transactForResult, zzatv.CREATOR);
    transactForResult.recycle();
    return response;
  }
}
