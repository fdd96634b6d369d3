package api.internal.pending;

import com.google.android.gms.common.api.Status;

/**
 Allows for transformation of a previous result into a new result.
*/
public abstract class ResultTransform<R extends Result, S extends Result> {

    /**
     * Maps a failed status from the previous step to the status to report.
     */
    public abstract Status onStatusFailure(Status status);

    public abstract PendingResult<S> transform(R result);
}
