/*
 * Client side of CertDataInterface. Each call sends an empty request over the binder and decodes
 * the reply, and transaction codes 1 and 2 match the dispatch in CertDataStub.
 */
package app.auth.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;

public final class CertDataProxy extends ProxyBase implements CertDataInterface {

    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        // A code 1 reply holds a strong binder, which is turned back into an IObjectWrapper.
        Parcel read = transactForResult(1, obtainParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(read.readStrongBinder());
        read.recycle();
        return asInterface;
    }

    @Override
    public final int getCertVersion() throws RemoteException {
        // A code 2 reply holds a single int.
        Parcel read = transactForResult(2, obtainParcel());
        int readInt = read.readInt();
        read.recycle();
        return readInt;
    }
}
