/*
 * Server side of CertDataInterface, plus asInterface for callers. Incoming transactions are routed
 * by code to the subclass's getWrapper or getCertVersion. Each reply is laid out the way
 * CertDataProxy reads it.
 */
package app.auth.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.ParcelUtils;
import d.a.b.b.f.f.BinderBase;

public abstract class CertDataStub extends BinderBase implements CertDataInterface {

    public static CertDataInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A caller in the same process gets the local object directly and skips parceling; every
        // other caller gets a CertDataProxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertDataInterface) {
            return (CertDataInterface) queryLocalInterface;
        }
        return new CertDataProxy(binder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel source, Parcel replyTo, int flags) throws RemoteException {
        switch (code) {
            case 1:
                IObjectWrapper wrapper = getWrapper();
                // The no-exception marker goes in before the payload, following the standard
                // Parcel reply layout.
                replyTo.writeNoException();
                ParcelUtils.writeStrongInterface(replyTo, wrapper);
                return true;
            case 2:
                int certVersion = getCertVersion();
                replyTo.writeNoException();
                replyTo.writeInt(certVersion);
                return true;
            default:
                // Returning false reports the transaction code as not handled here.
                return false;
        }
    }
}
