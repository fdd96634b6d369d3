/*
 * Binder interface that receives a zzaej signal; calls may throw RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaej;

public interface SignalListener extends IInterface {
    void onSignal(zzaej signal) throws RemoteException;
}
