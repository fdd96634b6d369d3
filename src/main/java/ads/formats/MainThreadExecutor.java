package ads.formats;

import android.os.Handler;
import android.os.Looper;

import ads.adapter.AdServiceLocator;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} implementation that runs {@code Runnable}s immediately if it's already
 * executing on the main thread, or posts them via {@link AdMobHandler} otherwise.
 */
public final class MainThreadExecutor implements Executor {
  public final Handler mainHandler = new AdMobHandler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable runnable) {
    // If the caller is on the main thread, execute the runnable immediately.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      // Errors on the main thread are logged with the session id, then rethrown so the caller
      // still sees them.
      try {
        runnable.run();
      } catch (Throwable e) {
        AdServiceLocator.getSignalFactory();
        ActivityInfo.logError(
            AdServiceLocator.getSettings()
                .getContext(), e);
        throw e;
      }
    } else {
      // Off the main thread the runnable is queued, so execute returns before it runs.
      mainHandler.post(runnable);
    }
  }
}
