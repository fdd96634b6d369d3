/*
 * Three remote calls, each of which may throw RemoteException: one yields a string and two yield
 * booleans.
 */
package d.a.b.b.f.b;

import android.os.IInterface;
import android.os.RemoteException;

public interface automatically extends IInterface {
    String getId() throws RemoteException;

    boolean native__2() throws RemoteException;

    boolean void__2(boolean enabled) throws RemoteException;
}
