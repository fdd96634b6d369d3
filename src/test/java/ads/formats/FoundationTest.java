/*
 * Checks the small building blocks under the SDK: settable futures and how results, failures and
 * cancellation pass from one future to another, callback runners, a lazily filled value,
 * uncaught-exception chaining and the line suffix on warnings. Every listener is added with a
 * DirectExecutor, and the asserts that follow a set, cancel or run read its effects at once, with
 * no waiting.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Log;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Logging, futures and callbacks hand results and failures on as their callers expect. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
  private final DirectExecutor direct = new DirectExecutor();

  /**
   * get() on a failed future throws ExecutionException wrapping the failure; the cause is returned
   * so tests can compare it by identity, and a get that succeeds becomes an AssertionError.
   */
  private static Throwable failureOf(AdListener<?> future) throws InterruptedException {
    try {
      future.get();
    } catch (ExecutionException e) {
      return e.getCause();
    }
    throw new AssertionError("no failure");
  }

  @Test
  public void chainedFutureHandsOnResultsAndFailures() throws Exception {
    AdListener<String> source = new AdListener<>();
    AdListener<Integer> target = new AdListener<>();
    ResultFunction<String, Integer> length = String::length;
    // FutureCallbackTask waits on source, then applies the function and completes target, so
    // "abcd" arrives as 4; a later setException on source returns false because the first
    // completion stands.
    source.addListener(new FutureCallbackTask(target, length, source), direct);
    assertFalse(target.isDone());
    source.set("abcd");
    assertEquals(Integer.valueOf(4), target.get());
    assertFalse(source.setException(new IOException()));

    IOException cause = new IOException("down");
    AdListener<String> failing = new AdListener<>();
    AdListener<Integer> failed = new AdListener<>();
    failing.addListener(new FutureCallbackTask(failed, length, failing), direct);
    // The source's failure reaches the target as the same exception object, not a new wrapper.
    failing.setException(cause);
    assertSame(cause, failureOf(failed));

    AdListener<String> ok = new AdListener<>();
    AdListener<Integer> throwing = new AdListener<>();
    IllegalStateException bad = new IllegalStateException();
    // An exception thrown by the function becomes the target's failure.
    ResultFunction<String, Integer> thrower = s -> { throw bad; };
    ok.addListener(new FutureCallbackTask(throwing, thrower, ok), direct);
    ok.set("x");
    assertSame(bad, failureOf(throwing));

    AdListener<String> cancelled = new AdListener<>();
    AdListener<Integer> follower = new AdListener<>();
    cancelled.addListener(new FutureCallbackTask(follower, length, cancelled), direct);
    // Cancelling the source cancels the target as well.
    cancelled.cancel(true);
    assertTrue(follower.isCancelled());

    AdListener<String> late = new AdListener<>();
    // TimeoutFailer fails its future with a TimeoutException, while a timed get on a future nobody
    // sets throws TimeoutException itself.
    new TimeoutFailer(late).run();
    assertTrue(failureOf(late) instanceof TimeoutException);
    try {
      new AdListener<String>().get(1, TimeUnit.MILLISECONDS);
      fail();
    } catch (TimeoutException expected) {
    }
  }

  @Test
  public void completedFuturesReachResultCallbacks() {
    List<Object> seen = new ArrayList<>();
    ResultCallback<Object> callback = new ResultCallback<Object>() {
      @Override public void onSuccess(Object value) { seen.add(value); }
      @Override public void onFailure(Throwable failure) { seen.add(failure); }
    };
    IOException cause = new IOException();
    // Each FutureCallbackRunnable reports the future given to its constructor, so seen gets the
    // success value and then the failure cause, in the order they ran.
    new SuccessFuture<>("ok").addListener(
        new FutureCallbackRunnable(callback, new SuccessFuture<>("ok")), direct);
    ErrorFuture<Object> error = new ErrorFuture<>(cause);
    error.addListener(new FutureCallbackRunnable(callback, error), direct);
    assertEquals(List.of("ok", cause), seen);
  }

  @Test
  public void futureTaskRunsListenersOnceDone() throws Exception {
    List<String> order = new ArrayList<>();
    ListenableFutureTask<String> task = new ListenableFutureTask<>(() -> "done");
    // A listener added before run is held until the task completes; one added afterwards runs at
    // once.
    task.addListener(() -> order.add("early"), direct);
    assertTrue(order.isEmpty());
    task.run();
    task.addListener(() -> order.add("late"), direct);
    assertEquals(List.of("early", "late"), order);
    assertEquals("done", task.get());
  }

  @Test
  public void valueFutureLoadsOnceForAllLoaders() {
    List<Object> seen = new ArrayList<>();
    ValueFuture<String> loaded = new ValueFuture<>();
    // A waiter registered before onSuccess gets the value when it arrives and one registered after
    // gets it straight away, while a second onSuccess throws; after fail() every waiter runs its
    // failure runnable instead, before and after alike.
    loaded.onFailure(seen::add, () -> seen.add("failed"));
    loaded.onSuccess("v");
    loaded.onFailure(seen::add, () -> seen.add("failed"));
    assertEquals(List.of("v", "v"), seen);
    try {
      loaded.onSuccess("again");
      fail();
    } catch (UnsupportedOperationException expected) {
    }

    seen.clear();
    ValueFuture<String> failed = new ValueFuture<>();
    failed.onFailure(seen::add, () -> seen.add("failed"));
    failed.fail();
    failed.onFailure(seen::add, () -> seen.add("failed later"));
    assertEquals(List.of("failed", "failed later"), seen);
  }

  @Test
  public void uncaughtExceptionsAreReportedThenPassedOn() {
    List<Throwable> reported = new ArrayList<>();
    List<Throwable> passedOn = new ArrayList<>();
    RuntimeException crash = new RuntimeException("crash");
    Thread.UncaughtExceptionHandler previous = (t, e) -> passedOn.add(e);
    // The reporter is called first and the previous handler after; when the reporter throws, the
    // previous handler still gets the crash, hence one report and two crashes passed on.
    new ExceptionReporter((t, e) -> reported.add(e), previous)
        .uncaughtException(Thread.currentThread(), crash);
    new ExceptionReporter((t, e) -> { throw new IllegalStateException(); }, previous)
        .uncaughtException(Thread.currentThread(), crash);
    assertEquals(List.of(crash), reported);
    assertEquals(List.of(crash, crash), passedOn);
  }

  @Test
  public void warningsCarryTheCallersLine() {
    ShadowLog.clear();
    // This frame's line plus one is the line of the warnWithLocation call, so the expected suffix
    // needs no fixed number.
    int line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
    AdsLog.warnWithLocation("failed", null);
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
    assertEquals(Log.WARN, item.type);
    assertEquals("failed @" + line, item.msg);

    AdsLog.warnWithCaller("destroyed");
    // warnWithCaller sits five lines below that call, so adding or removing lines between the two
    // breaks the line + 5 check.
    assertEquals("destroyed @" + (line + 5), ShadowLog.getLogsForTag("Ads").get(1).msg);
  }
}
