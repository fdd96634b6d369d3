package api.internal.pending;

import com.google.android.gms.common.api.Status;

public class StatusApiException extends ApiException {
    /**
     * Adds nothing to ApiException, which builds the message from the status.
     */
    public StatusApiException(Status status) {
        super(status);
    }
}
