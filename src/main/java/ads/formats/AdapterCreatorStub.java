/*
 * Server side of a binder interface: each incoming transaction is decoded by its code, routed to
 * one of the lookup methods getSession, isEnabled or getConfig, and the result is written back to
 * the reply parcel. asInterface is the client entry point. It returns the in-process
 * implementation when the binder lives locally and otherwise wraps the binder in a proxy.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class AdapterCreatorStub extends BinderBase implements ServiceInterface {
    public static ServiceInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        // queryLocalInterface returns the local object only when caller and service share a
        // process, which avoids parceling for local calls.
        if (queryLocalInterface instanceof ServiceInterface) {
            return (ServiceInterface) queryLocalInterface;
        }
        return new AdapterCreatorProxy(iBinder);
    }

    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            IInterface session = getSession(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, session);
            return true;
        } else if (i == 2) {
            boolean isEnabled = isEnabled(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.writeBoolean(parcel2, isEnabled);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            IInterface config = getConfig(parcel.readString());
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, config);
            return true;
        }
    }
}
