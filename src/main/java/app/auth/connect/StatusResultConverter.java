package app.auth.connect;

import api.internal.pending.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Wraps a Status in a PendingResult through ResultFactory.fromStatus.
 */
public final class StatusResultConverter implements ResultUtils.Converter {
    @Override
    public final PendingResult convert(Status status) {
        return ResultFactory.fromStatus(status);
    }
}
