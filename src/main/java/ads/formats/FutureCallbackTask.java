/*
 * Runnable that applies a ResultFunction to a future's value and pushes the outcome, or the
 * failure, into an AdListener.
 */
package ads.formats;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackTask implements Runnable {
  public final ListenableFuture future;
  public final ResultFunction function;
  public final AdListener settableFuture;

  public FutureCallbackTask(
      AdListener settableFuture, ResultFunction function, ListenableFuture future) {
    this.settableFuture = settableFuture;
    this.function = function;
    this.future = future;
  }

  @Override
  public final void run() {
    AdListener settableFuture = this.settableFuture;
    ResultFunction function = this.function;
    Future future = this.future;

    try {
      // get blocks until the future completes; exceptions thrown by apply land in the final catch.
      settableFuture.set((function).apply(future.get()));
    } catch (CancellationException cancel1) {
      // A cancelled source cancels the listener too.
      settableFuture.cancel(true);
    } catch (ExecutionException execution) {
      Throwable cause = execution.getCause();
      // Unwraps the cause so the listener sees the original failure, falling back to the wrapper
      // when the cause is null.
      settableFuture.setException(cause != null ? cause : execution);
    } catch (InterruptedException cancel2) {
      // Restores the interrupt flag that get cleared, so callers can still observe it.
      Thread.currentThread().interrupt();
      settableFuture.setException(cancel2);
    } catch (Exception ex) {
      settableFuture.setException(ex);
    }
  }
}
