package d.a.b.b.c.d.b;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the common service.
 */
public interface CommonService extends IInterface {
    /**
     * CommonServiceProxy sends this one-way, so it returns without waiting for the service.
     */
    public void registerCallbacks(ServiceCallbacks callbacks) throws RemoteException;
}
