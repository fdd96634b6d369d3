/*
 * Remote interface for ad loading: two calls take a request plus a callback, one registers a
 * listener for a request, and one returns a request object synchronously; each may throw
 * RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaey;

public interface AdLoaderService extends IInterface {
    void loadAd(zzaey request, AdInterface2 callback) throws RemoteException;

    void loadAdAsync(zzaey request, AdInterface2 callback) throws RemoteException;

    void setAdListener(zzaef request, SignalListener listener) throws RemoteException;

    zzaej createAdRequest(zzaef request) throws RemoteException;
}
