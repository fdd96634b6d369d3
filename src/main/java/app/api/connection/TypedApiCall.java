/*
 * Queued call that wraps an ApiMethodImpl. execute runs the method against the record's client.
 * Failures and runtime errors become failed results on the method, and dispatchResult hands the
 * method to a tracker.
 */
package app.api.connection;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import api.internal.pending.Api;
import com.google.android.gms.common.api.Result;

public final class TypedApiCall<A extends BaseImplementation.ApiMethodImpl<? extends Result, Api.Client>> extends ApiCallBase {
    public final A client;

    public TypedApiCall(int i, A a) {
        super(i);
        this.client = a;
    }

    @Override
    public final void setFailedResult(Status status) {
        this.client.setFailedResult(status);
    }

    @Override
    public final void onRuntimeError(RuntimeException runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        // Capacity is the name length plus 2 for ": " plus the message length, and a null message
        // counts as the four characters of "null". For example, an IllegalStateException with
        // message "bad" gives "IllegalStateException: bad" with status code 10.
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(simpleName).length() + 2) + String.valueOf(localizedMessage).length()));
        stringBuilder.append(simpleName);
        stringBuilder.append(": ");
        stringBuilder.append(localizedMessage);
        this.client.setFailedResult(new Status(10, stringBuilder.toString()));
    }

    @Override
    public final void dispatchResult(ApiResultTracker apiResultTracker, boolean z) {
        // The tracker receives the wrapped method and the flag unchanged.
        apiResultTracker.track(this.client, z);
    }

    @Override
    public final void execute(ApiManager.ClientRecord<?> connection) throws DeadObjectException {
        // Only RuntimeException is turned into a failed result here. A DeadObjectException from
        // run reaches the caller.
        try {
            this.client.run(connection.getClient());
        } catch (RuntimeException e) {
            onRuntimeError(e);
        }
    }
}
