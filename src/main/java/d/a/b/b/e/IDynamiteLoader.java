/*
 * Binder interface for the module loader; DynamiteLoaderProxy maps getVersion, createModule,
 * checkVersionForced, createModuleForced and checkVersion to codes 6, 2, 3, 4 and 5.
 */
package d.a.b.b.e;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

public interface IDynamiteLoader extends IInterface {
    int getVersion() throws RemoteException;

    int checkVersion(IObjectWrapper iObjectWrapper, String str, boolean flag) throws RemoteException;

    IObjectWrapper createModule(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException;

    int checkVersionForced(IObjectWrapper iObjectWrapper, String str, boolean flag) throws RemoteException;

    IObjectWrapper createModuleForced(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException;
}
