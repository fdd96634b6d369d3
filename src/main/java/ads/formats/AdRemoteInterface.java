package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

/**
 * Takes an IObjectWrapper and returns an IBinder for it.
 */
public interface AdRemoteInterface extends IInterface {
    IBinder createBinder(IObjectWrapper wrapper) throws RemoteException;
}
