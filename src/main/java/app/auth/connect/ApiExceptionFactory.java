package app.auth.connect;

import com.google.android.gms.common.api.Status;

import app.auth.api.ApiException;
import app.auth.api.ResolvableApiException;

/**
 * Creates a new {@link ApiException}.
 */
public class ApiExceptionFactory {

    /**
     * Creates a new {@link ResolvableApiException} or {@link ApiException}, depending on whether the
     * {@link Status} has a resolution.
     *
     * @param status The status.
     * @return A new {@link ApiException}.
     */
    public static ApiException createException(Status status) {
        // A status that carries a resolution becomes a ResolvableApiException so callers can start
        // that resolution; otherwise a plain ApiException is returned.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        } else {
            return new ApiException(status);
        }
    }
}
