package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzatt;
import com.google.android.gms.internal.ads.zzatv;

public final class GassServiceProxy extends ProxyBase
    implements AdRequestService {
  public GassServiceProxy(IBinder iBinder) {
    // The descriptor must match the remote service's interface, or the transaction is rejected.
    super(iBinder, "com.google.android.gms.gass.internal.IGassService");
  }

  @Override // ads.formats.AdRequestService
  public final zzatv fetchAdResponse(zzatt request) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeParcelable(obtainParcel, request);
    Parcel transactForResult = transactForResult(1, obtainParcel);
    zzatv response = ParcelUtil.readParcelable(transactForResult, zzatv.CREATOR);
    // Recycle only after the response has been read from the parcel.
    transactForResult.recycle();
    return response;
  }
}
