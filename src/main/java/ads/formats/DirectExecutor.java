package ads.formats;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} which executes tasks immediately on the calling thread.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        // Runs on the caller's thread, and any exception from the task reaches the caller.
        runnable.run();
    }
}
