/*
 * Binder interface with two module-creation calls, each taking a wrapper, a name, an int and a
 * second wrapper, and differing only in name.
 */
package d.a.b.b.e;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

public interface DynamiteLoaderV2 extends IInterface {
    IObjectWrapper createModuleV2(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException;

    IObjectWrapper createModuleV2Forced(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException;
}
