package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatt;
import com.google.android.gms.internal.ads.zzatv;

/** IGassService, Play services' GASS service: its one call (code 1) answers a zzatt with a zzatv. */
public interface AdRequestService extends IInterface {
    zzatv fetchAdResponse(zzatt request) throws RemoteException;
}
