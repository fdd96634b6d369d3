/*
 * Binder interface with one call that sends an id and an event string.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

public interface GassCallback extends IInterface {

    void notifyEvent(String id, String event) throws RemoteException;
}
