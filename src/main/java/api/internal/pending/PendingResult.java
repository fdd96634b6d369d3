package api.internal.pending;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * A result that may not be available yet.
 */
public abstract class PendingResult<R extends Result> {
    /**
     * A listener that receives a status.
     */
    public interface StatusListener {
        void onComplete(Status status);
    }

    public abstract R await(long time, TimeUnit unit);

    /**
     * The callback may accept any supertype of R, so one handler can serve several result types.
     */
    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract void addStatusListener(StatusListener listener);
}
