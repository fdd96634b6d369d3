package d.a.b.b.f.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub base. It checks the interface token on user call codes, then passes every call it
 * did not consume to dispatchTransaction.
 */
public class BinderBase extends Binder implements IInterface {
    public BinderBase(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean onTransact;
        // Codes above the last user call code are handled by Binder itself
        if (code > 16777215) {
            onTransact = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException when the caller's token does not match this descriptor, so
            // dispatchTransaction never sees a parcel meant for another interface.
            data.enforceInterface(getInterfaceDescriptor());
            onTransact = false;
        }
        if (onTransact) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Subclasses dispatch the interface calls here
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
