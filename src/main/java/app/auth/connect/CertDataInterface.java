/*
 * Binder interface with two calls: one returns an IObjectWrapper and the other an int version.
 */
package app.auth.connect;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

public interface CertDataInterface extends IInterface {
    IObjectWrapper getWrapper() throws RemoteException;

    int getCertVersion() throws RemoteException;
}
