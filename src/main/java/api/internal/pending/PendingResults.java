/*
 * Builds PendingResult objects that are already resolved when returned. One holds a bare Status
 * and the other holds a non-success Result supplied by the caller. Each creates a holder bound to
 * the given client, calls setResult on it and returns it, so no remote call is made.
 */
package api.internal.pending;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.api.connection.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 Static factory for pending results that are already resolved.
*/
public final class PendingResults {

    /**
     Create a PendingResult already resolved with the given Status.
    */
    public static PendingResult<Status> createFailedResult(Status status, GoogleApiClient client) {
        Preconditions.checkNotNull(status, "Result must not be null");
        BasePendingResult<Status> result = new StatusPendingResult(client);
        result.setResult(status);
        return result;
    }

    /**
     Create an immediately resolved PendingResult from an already-obtained, non-successful Result.
    */
    public static <R extends Result> PendingResult<R> createImmediateResult(R result, GoogleApiClient client) {
        Preconditions.checkNotNull(result, "Result must not be null");
        // A Result whose status is SUCCESS fails checkArgument here, before any holder is built.
        Preconditions.checkArgument(!result.getStatus().isSuccess(), "Status code must not be SUCCESS");
        BasePendingResult<R> pendingResult = new ResultHolder(client, result);
        pendingResult.setResult(result);
        return pendingResult;
    }

    /**
     * Stores the caller's result so that createFailedResult returns it whatever Status is passed
     * in. The failure path therefore yields that same Result, not a new one.
     */
    private static final class ResultHolder<R extends Result> extends BasePendingResult<R> {

        public final R result;

        public ResultHolder(GoogleApiClient client, R result) {
            super(client);
            this.result = result;
        }

        @Override
        public final R createFailedResult(Status status) {
            return result;
        }
    }
}
