package ads.formats;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A TaskExecutor over a plain Executor (ExecutorHolder.wrap): tasks are run by the wrapped
 * executor, and submissions are ListenableFutures as RequestExecutor makes them. The wrapper cannot
 * stop the executor it wraps, so shutdown only marks it. Written from ExecutorHolder's call; its
 * second argument (passed null) is only a constructor marker.
 */
public final class ExecutorWrapper extends RequestExecutor {
    public final Executor executor;
    public volatile boolean shutdown;

    public ExecutorWrapper(Executor executor, Void marker) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }

    @Override
    public final void shutdown() {
        this.shutdown = true;
    }

    @Override
    public final List<Runnable> shutdownNow() {
        this.shutdown = true;
        return java.util.Collections.emptyList();
    }

    @Override
    public final boolean isShutdown() {
        return this.shutdown;
    }

    @Override
    public final boolean isTerminated() {
        return this.shutdown;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        return this.shutdown;
    }
}
