/*
 * Binder interface with three string-keyed calls: an enabled check, a config lookup and a session
 * lookup.
 */
package ads.formats;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    boolean isEnabled(String s) throws android.os.RemoteException;
    RemoteAdServiceInterface getConfig(String s) throws android.os.RemoteException;
    MediationAdapter getSession(String s) throws android.os.RemoteException;
}
