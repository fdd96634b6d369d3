package app.auth.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

/**
 * Proxy of the remote IGmsServiceBroker: getService sends the callbacks binder and the request,
 * and the service comes back through the callbacks.
 */
public final class ServiceBrokerProxy extends ProxyBase implements ServiceCallbacks {

    public ServiceBrokerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }

    @Override
    public final void getService(ServiceCallbacks2 serviceCallbacks, GetServiceRequest getServiceRequest) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, serviceCallbacks);
        ParcelUtils.writeParcelable(data, getServiceRequest);
        transactVoid(46, data);
    }
}
