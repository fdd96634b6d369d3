package ads.formats;

import java.util.concurrent.Executor;

/**
 * Static helpers over the tree's futures (what the files call Futures and AdFutures): done futures,
 * a callback on completion, and a mapped future. Written from their callers, on the tree's own
 * SuccessFuture, ErrorFuture, FutureCallbackRunnable and FutureCallbackTask.
 */
public final class Futures {
    private Futures() {
    }

    /** Runs a listener on the thread that completes the future. */
    private static final Executor DIRECT = Runnable::run;

    public static <T> ListenableFuture<T> immediateFuture(T value) {
        return new SuccessFuture<>(value);
    }

    public static <T> ListenableFuture<T> immediateFailedFuture(Throwable failure) {
        return new ErrorFuture<>(failure);
    }

    /** callback.onSuccess or onFailure runs on executor once future is done. */
    public static <T> void addCallback(ListenableFuture<T> future, ResultCallback callback, Executor executor) {
        future.addListener(new FutureCallbackRunnable(callback, future), executor);
    }

    /** A future of function applied to future's value; a failure of future is its failure. */
    @SuppressWarnings("unchecked")
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> future, ResultFunction<? super I, ? extends O> function, Executor executor) {
        AdListener<O> result = new AdListener<>();
        future.addListener(new FutureCallbackTask(result, function, future), executor);
        return result;
    }

    /**
     * A future of the future function makes from future's value: it completes as that inner
     * future does; a failure of future, or of function, is its failure.
     */
    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> future, ResultFunction<? super I, ? extends ListenableFuture<O>> function, Executor executor) {
        AdListener<O> result = new AdListener<>();
        ListenableFuture<ListenableFuture<O>> inner = transform(future, function, executor);
        inner.addListener(() -> {
            try {
                ListenableFuture<O> next = inner.get();
                next.addListener(() -> copyOutcome(next, result), DIRECT);
            } catch (Exception e) {
                result.setException(e instanceof java.util.concurrent.ExecutionException && e.getCause() != null ? e.getCause() : e);
            }
        }, DIRECT);
        return result;
    }

    /**
     * future's outcome, unless it is not done after timeout: then the result fails with a
     * TimeoutException and future is cancelled.
     */
    public static <T> ListenableFuture<T> withTimeout(ListenableFuture<T> future, long timeout, java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService scheduler) {
        AdListener<T> result = new AdListener<>();
        future.addListener(() -> copyOutcome(future, result), DIRECT);
        scheduler.schedule(() -> {
            if (result.setException(new java.util.concurrent.TimeoutException("Timed out after " + timeout + " " + unit))) {
                future.cancel(true);
            }
        }, timeout, unit);
        return result;
    }

    /** Sets target to done's value or failure (done must be done). */
    private static <T> void copyOutcome(java.util.concurrent.Future<? extends T> done, AdListener<T> target) {
        try {
            target.set(done.get());
        } catch (java.util.concurrent.ExecutionException e) {
            target.setException(e.getCause() != null ? e.getCause() : e);
        } catch (java.util.concurrent.CancellationException e) {
            target.cancel(false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            target.setException(e);
        }
    }
}
