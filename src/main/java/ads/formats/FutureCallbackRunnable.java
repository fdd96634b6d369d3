/*
 * Delivers a future's outcome to a callback: run blocks on get, then passes the value to onSuccess
 * or the failure cause to onFailure.
 */
package ads.formats;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final ListenableFuture future;

    public FutureCallbackRunnable(ResultCallback resultCallback, ListenableFuture listenableFuture) {
        this.callback = resultCallback;
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        Throwable cause;
        try {
            this.callback.onSuccess(this.future.get());
        } catch (ExecutionException e) {
            // Unwraps ExecutionException so the callback sees the task's own exception, not the
            // wrapper.
            cause = e.getCause();
            this.callback.onFailure(cause);
        } catch (InterruptedException e2) {
            cause = e2;
            // Restores the interrupt flag, which the interrupted get cleared, before reporting the
            // failure.
            Thread.currentThread().interrupt();
            this.callback.onFailure(cause);
        } catch (Exception e3) {
            // Also catches exceptions thrown by onSuccess itself, which then reach onFailure.
            cause = e3;
            this.callback.onFailure(cause);
        }
    }
}
