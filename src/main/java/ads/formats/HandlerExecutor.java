/*
 * Executor that posts each task to the given Handler, so tasks run in posting order on that
 * Handler's thread instead of the caller's.
 */
package ads.formats;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(RequestDispatcher dispatcher, Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
