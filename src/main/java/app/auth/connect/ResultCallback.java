package app.auth.connect;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * A {@link PendingResult.StatusListener} that, depending on the {@link Status}, either converts
 * the awaited {@link Result} and sets it on the task, or sets an exception created from the
 * {@link Status}.
 */
public final class ResultCallback implements PendingResult.StatusListener {

    /**
     * Stays in use after construction: onComplete pulls the finished result from it.
     */
    public final PendingResult pendingCalls;
    public final TaskCompletionSource callback;
    public final ResultUtils.ResultConverter resultConverter;
    public final ResultUtils.StatusConverter exceptionFactory;

    public ResultCallback(
            PendingResult pendingCalls,
            TaskCompletionSource callback,
            ResultUtils.ResultConverter resultConverter,
            ResultUtils.StatusConverter exceptionFactory) {
        this.pendingCalls = pendingCalls;
        this.callback = callback;
        this.resultConverter = resultConverter;
        this.exceptionFactory = exceptionFactory;
    }

    @Override
    public final void onComplete(Status status) {
        // Only when status.isSuccess() is true is the Result read and converted; otherwise the task
        // fails with the factory's exception.
        if (status.isSuccess()) {
            // The zero timeout means this call does not wait. It relies on the result being ready
            // by the time onComplete runs.
            Result result = pendingCalls.await(0, TimeUnit.MILLISECONDS);
            callback.setResult(resultConverter.convertResult(result));
        } else {
            callback.setException(exceptionFactory.convert(status));
        }
    }
}
