package app.auth.connect;

import api.internal.pending.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Turns a Status into its ApiException through ApiExceptionFactory.createException.
 */
public final class StatusResultConverter implements ResultUtils.StatusConverter {
    @Override
    public final ApiException convert(Status status) {
        return ApiExceptionFactory.createException(status);
    }
}
