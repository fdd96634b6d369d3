package app.auth.connect;

import com.google.android.gms.common.api.Status;

import api.internal.pending.ApiException;
import api.internal.pending.StatusApiException;

/**
 * Creates a new {@link ApiException}.
 */
public class ApiExceptionFactory {

    /**
     * Creates a new {@link StatusApiException} or {@link ApiException}, depending on whether the
     * {@link Status} has a resolution.
     *
     * @param status The status.
     * @return A new {@link ApiException}.
     */
    public static ApiException createException(Status status) {
        // A status that carries a resolution becomes a StatusApiException so callers can start
        // that resolution; otherwise a plain ApiException is returned.
        if (status.hasResolution()) {
            return new StatusApiException(status);
        } else {
            return new ApiException(status);
        }
    }
}
