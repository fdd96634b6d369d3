/*
 * Binder interface with a single call that turns a request into a response and may throw
 * RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzhl;

public interface RemoteRequestService extends IInterface {

    zzhi handleRequest(zzhl request) throws RemoteException;

}
