/*
 * A BasePendingResult bound to a GoogleApiClient; a failure is turned into a result by handing
 * back the failing Status itself.
 */
package app.api.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public class StatusPendingResult extends BasePendingResult
{
    public StatusPendingResult(GoogleApiClient googleApiClient)
    {
        super(googleApiClient);
    }

    @Override
    public Result createFailedResult(Status status)
    {
        // Status is itself a Result, so no wrapper object is needed.
        return status;
    }
}
