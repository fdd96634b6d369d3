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
}
