/*
 * Base for queued API calls, each carrying an int code. Subclasses supply how to run against a
 * client record, how to fail with a Status, how to report a runtime error and how to hand their
 * result to a tracker. The static helpers turn a RemoteException into a Status with code 8.
 */
package app.api.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.util.PlatformVersion;

public abstract class ApiCallBase {
    public final int errorCode;

    public ApiCallBase(int i) {
        this.errorCode = i;
    }

    public static Status exceptionToStatus(RemoteException remoteException) {
        StringBuilder stringBuilder = new StringBuilder();
        // The type prefix is added only for a TransactionTooLargeException when the platform check
        // passes; a plain RemoteException with message "x" yields status text "x", and a null
        // message is appended as "null".
        if (PlatformVersion.isAtLeastIceCreamSandwichMR1() && (remoteException instanceof TransactionTooLargeException)) {
            stringBuilder.append("TransactionTooLargeException: ");
        }
        stringBuilder.append(remoteException.getLocalizedMessage());
        return new Status(8, stringBuilder.toString());
    }

    public static Status toStatus(RemoteException remoteException) {
        return exceptionToStatus(remoteException);
    }

    public abstract void setFailedResult(Status status);

    public abstract void execute(ApiManager.ClientRecord<?> connection) throws DeadObjectException;

    public abstract void dispatchResult(ApiResultTracker apiResultTracker, boolean z);

    public abstract void onRuntimeError(RuntimeException runtimeException);
}
