/*
 * Declares the eight bridge requests and, in Stub, the Binder side that turns incoming
 * transactions into calls on them. Codes 1 to 8 map in declaration order to the eight methods.
 * Each case checks the interface token, reads the key and, for code 2 only, a string array, then
 * calls the method and writes an empty reply. Callers must write the token and arguments in that
 * same order.
 */
package app.permissions.core.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BridgeInterface extends IInterface {

    /**
     * Every method takes the request key first; only requestPermissions adds a second argument,
     * the permission names.
     */
    void requestInstallPermission(String key);

    void requestPermissions(String key, String[] permissions);

    void requestWriteSettings(String key);

    void requestSystemAlert(String key);

    void requestIgnoreBattery(String key);

    void requestUsageAccess(String key);

    void requestNotificationAccess(String key);

    void requestBackgroundRun(String key);

    /**
     * Binder side that dispatches incoming transactions to the request methods.
     */
    public abstract class Stub extends Binder implements BridgeInterface {

        public Stub() {
            // attachInterface records this object under the descriptor so queryLocalInterface in
            // the same process can return it directly.
            this.attachInterface(this, "com.yanzhenjie.permission.bridge.IBridge");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This is the framework's descriptor query; answering with the same string lets
                // the other side confirm what it is bound to.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.yanzhenjie.permission.bridge.IBridge");
                    return true;
                case 1:
                    // enforceInterface reads the caller's token and throws if it differs from this
                    // descriptor, so arguments are read only after a matching header.
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestInstallKey = data.readString();
                    this.requestInstallPermission(requestInstallKey);
                    // Marks a normal return; the request methods are void, so nothing else goes
                    // into the reply.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestPermissionsKey = data.readString();
                    // Arguments are read in the order they were written, key first, then the
                    // array; any other order would misread the parcel.
                    String[] permissions = data.createStringArray();
                    this.requestPermissions(requestPermissionsKey, permissions);
                    reply.writeNoException();
                    return true;
                // Codes 3 to 8 repeat the one-key pattern; only the number picks the method, so
                // callers' numbering must match this table.
                case 3:
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestWriteKey = data.readString();
                    this.requestWriteSettings(requestWriteKey);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestSystemWriteKey = data.readString();
                    this.requestSystemAlert(requestSystemWriteKey);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestIgnoreBatteryKey = data.readString();
                    this.requestIgnoreBattery(requestIgnoreBatteryKey);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestUsageKey = data.readString();
                    this.requestUsageAccess(requestUsageKey);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestNotifyKey = data.readString();
                    this.requestNotificationAccess(requestNotifyKey);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    String requestBackgroundKey = data.readString();
                    this.requestBackgroundRun(requestBackgroundKey);
                    reply.writeNoException();
                    return true;
            }
            // Any other code falls through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so one object serves both as the interface and its
            // transport.
            return this;
        }
    }
}
