/*
 * Binder interface for a remote service: callers ping it, set mode and level integers, push raw
 * int and byte arrays, and send events made of a wrapped object plus string data. Every call may
 * fail with RemoteException.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

/**
 * Local interface for a remote bridge service.
 */
public interface RemoteBridgeService extends IInterface {
    void ping() throws RemoteException;

    void onEventWithPayload(IObjectWrapper event, String eventData, String eventType) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    void setLevel(int level) throws RemoteException;

    void sendIntArray(int[] integers) throws RemoteException;

    void sendBytes(byte[] bytes) throws RemoteException;

    void onEvent(IObjectWrapper wrapper, String payload) throws RemoteException;
}
