/*
 * Holds two shared thread pools, created once when the class loads and wrapped by ExecutorHolder
 * into TaskExecutors: an elastic default pool and a fixed five-thread loader pool. The static
 * submit helpers return the ListenableFuture from the matching pool.
 */
package ads.formats;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Keep
public final class ExecutorPools {

  public static final TaskExecutor defaultPool;

  public static final TaskExecutor loaderPool;

  static {
    // The SynchronousQueue stores no tasks, so each submit goes to an idle thread or starts a new
    // one; threads beyond the two core ones exit after 10 idle seconds.
    ThreadPoolExecutor defaultExecutor =
        new ThreadPoolExecutor(
            2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue<>(), createThreadFactory("Default"));
    defaultPool = ExecutorHolder.wrap(defaultExecutor);
    
    ThreadPoolExecutor loaderExecutor =
        new ThreadPoolExecutor(
            5, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), createThreadFactory("Loader"));
    // With this set, all five loader threads exit after 10 idle seconds, and extra tasks wait in
    // the unbounded queue while all five are busy.
    loaderExecutor.allowCoreThreadTimeOut(true);
    loaderPool = ExecutorHolder.wrap(loaderExecutor);
  }

  public static ListenableFuture<?> submitDefault(Runnable runnable) {
    return defaultPool.submitRunnable(runnable);
  }

  public static <T> ListenableFuture<T> submitCallable(Callable<T> callable) {
    return defaultPool.submitCallable(callable);
  }

  public static ThreadFactory createThreadFactory(String name) {
    return new WorkerThreadFactory(name);
  }

  public static ListenableFuture<?> submitLoader(Runnable runnable) {
    return loaderPool.submitRunnable(runnable);
  }
}
