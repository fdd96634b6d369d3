/*
 * Makes a GmsClient whose service-specific work is done by a delegate Api.InterfaceClient:
 * building the service interface from a binder, the service descriptor, the start action and
 * state-change callbacks are each forwarded to it, while the minimum APK version still comes from
 * the superclass.
 */
package app.auth.connect;

import android.os.IBinder;
import android.os.IInterface;

import api.internal.pending.Api;

/**
 * A {@link GmsClient} that delegates its work to a {@link Api.InterfaceClient}.
 */
public class TypedServiceClient<T extends IInterface> extends GmsClient<T> {

    /**
     * Must be set before any forwarding method runs, because the constructor leaves it null.
     */
    public Api.InterfaceClient<T> delegate;

    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    @Override
    public T createServiceInterface(IBinder binder) {
        return delegate.createInterface(binder);
    }

    public Api.InterfaceClient<T> getDelegate() {
        return delegate;
    }

    @Override
    public String getServiceDescriptor() {
        return delegate.getServiceDescriptor();
    }

    @Override
    public String getStartServiceAction() {
        return delegate.getStartServiceAction();
    }

    @Override
    public void onStateChanged(int ConnectionResult, T service) {
        delegate.onServiceState(ConnectionResult, service);
    }

    /**
     * Hands null or zero to every superclass argument.
     */
    protected TypedServiceClient() {
        super(null, null, 0, null, null, null);
    }
}
