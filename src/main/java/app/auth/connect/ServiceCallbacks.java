/*
 * Binder interface with one call that passes a GetServiceRequest together with a ServiceCallbacks2
 * object.
 */
package app.auth.connect;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceCallbacks extends IInterface {
    void getService(ServiceCallbacks2 serviceCallbacks, GetServiceRequest getServiceRequest) throws RemoteException;
}
