/*
 * Lazily creates one process-wide thread pool through double-checked locking on the volatile
 * sInstance. Every report task and the advertising id task run through execute.
 */
package d.b.a.a.c;

import android.annotation.SuppressLint;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
  public static volatile TaskExecutor sInstance;
  public ThreadPoolExecutor threadPoolExecutor;

  @SuppressLint(value={"NewApi"}) public TaskExecutor() {
    this.threadPoolExecutor = null;
    if (threadPoolExecutor == null) {
      LinkedBlockingDeque<Runnable> linkDeq = new LinkedBlockingDeque();
      // The queue is unbounded, so the pool never grows beyond its 5 core threads. Extra tasks
      // wait in the queue.
      this.threadPoolExecutor = new ThreadPoolExecutor(5, 8, 0, TimeUnit.SECONDS, linkDeq);
    }
  }

  public static TaskExecutor getInstance() {
    // Only the first callers take the lock. The volatile read makes the fully built instance
    // visible to other threads.
    if (sInstance == null) {
      synchronized (TaskExecutor.class){
        if (sInstance == null){
          sInstance = new TaskExecutor();
        }
      }
    }
    return sInstance;
  }

  public void execute(Runnable runnable) {
    this.threadPoolExecutor.execute(runnable);
  }
}
