/*
 * Binder-style callback that receives an ad object together with an IObjectWrapper and may throw
 * RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

public interface AdResultCallback extends IInterface
{
    void onResult(AdManagerInterface2 ad, IObjectWrapper wrapped) throws RemoteException;
}
