package ads.formats;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs a task on the main thread and gives its result (WebViewFactory makes its web views through
 * it: a WebView must be made on the main thread). On the main thread the task runs at once;
 * elsewhere it is posted there and the caller waits for it. The task's own failure is thrown.
 */
public final class CallableRunner {
    private CallableRunner() {
    }

    public static <T> T runSync(Callable<T> task) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return task.call();
        }
        FutureTask<T> future = new FutureTask<>(task);
        ActivityInfo.handler.post(future);
        try {
            return future.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw e;
        }
    }
}
