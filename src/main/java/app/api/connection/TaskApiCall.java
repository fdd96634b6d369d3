/*
 * Base for calls whose result goes to a TaskCompletionSource. Subclasses implement doExecute, and
 * execute maps its failures onto the task as exceptions.
 */
package app.api.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.internal.pending.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<T> extends FeatureAwareApiCall {
    public final TaskCompletionSource<T> taskSource;

    public TaskApiCall(int i, TaskCompletionSource<T> taskSource) {
        super(i);
        this.taskSource = taskSource;
    }

    @Override
    public void onRuntimeError(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public void setFailedResult(Status status) {
        // Wraps the status in an ApiException so the task fails with it.
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void execute(ApiManager.ClientRecord<?> connection) throws DeadObjectException {
        // DeadObjectException must be caught before RemoteException, its superclass. It fails the
        // task and is also rethrown to the caller. Other RemoteExceptions only fail the task with
        // a code 8 status, and runtime errors become the task's exception.
        try {
            doExecute(connection);
        } catch (DeadObjectException e) {
            setFailedResult(ApiCallBase.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            setFailedResult(ApiCallBase.toStatus(e2));
        } catch (RuntimeException e3) {
            onRuntimeError(e3);
        }
    }

    public abstract void doExecute(ApiManager.ClientRecord<?> connection) throws RemoteException;
}
