package ads.formats;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An {@link ExecutorService} whose submissions are {@link ListenableFuture}s. */
public interface TaskExecutor extends ExecutorService {
  ListenableFuture<?> submitRunnable(Runnable runnable);

  <T> ListenableFuture<T> submitCallable(Callable<T> callable);
}
