/*
 * Defers building a signal collector to run(), which the constructor schedules on a default
 * executor pool when called on the main thread and otherwise runs inline. Until run() finishes,
 * collect calls block on a one-shot latch, while layout and touch events are queued as argument
 * arrays. Collect, layout and touch calls that reach the delegate first replay the queue in
 * arrival order, so buffered events precede the current call. run() releases the latch even if
 * generation throws, then drops its context and params.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzang;

import ads.formats.AdsLog;
import ads.formats.AdUtil;
import ads.formats.ConnectivityHelper;
import ads.formats.ExecutorPools;
import ads.formats.FlagStore;
import ads.formats.Flags2;
import ads.formats.Keep;
import ads.formats.SignalCollector2;
import ads.formats.SignalGenerator;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a {@link SignalCollector2} that is created in {@link #run()}. Events that arrive
 * before it exists are queued and replayed once it is available.
 */
@Keep
public final class DeferredSignalCollector implements SignalCollector2, Runnable {

  public Context context;
  public zzang params;
  /**
   * Vector keeps adds from different threads synchronized; flushPending iterates under the same
   * lock. A one-element array is a touch event, a three-element array is a layout change.
   */
  public final List<Object[]> pendingEvents = new Vector<>();

  public final AtomicReference<SignalCollector2> delegate =
      new AtomicReference<>(null);
  /**
   * Counted down once, in the finally of run(), so waiters are released even when generation
   * fails; the delegate then stays null and collect calls return an empty string.
   */
  public CountDownLatch initLatch = new CountDownLatch(1);

  public DeferredSignalCollector(AdSlotManager manager) {
    this(manager.context, manager.versionInfo);
  }

  public DeferredSignalCollector(Context context, zzang params) {
    this.context = context;
    this.params = params;
    FlagStore.getVersionProvider();
    if (AdUtil.isMainThread()) {
      ExecutorPools.submitDefault(this);
    } else {
      run();
    }
  }

  /**
   * Falls back to the given context when getApplicationContext returns null.
   */
  public static Context appContext(Context context) {
    Context appContext = context.getApplicationContext();
    if (appContext == null) {
      appContext = context;
    }
    return appContext;
  }

  @Override
  public final String collectSignals(Context context) {
    // Blocks until run() completes; an interrupted wait yields an empty string instead of signals.
    if (!awaitInit()) {
      return "";
    }

    SignalCollector2 signals = delegate.get();
    if (signals == null) {
      return "";
    }
    flushPending();
    return signals.collectSignals(appContext(context));
  }

  @Override
  public final String collectSignalsWithView(Context context, String clientVersion, View adView) {
    return collectSignalsWithActivity(context, clientVersion, adView, null);
  }

  @Override
  public final String collectSignalsWithActivity(
      Context context, String clientVersion, View adView, Activity activity) {
    if (!awaitInit()) {
      return "";
    }
    SignalCollector2 signals = delegate.get();
    if (signals == null) {
      return "";
    }

    flushPending();
    return signals.collectSignalsWithActivity(appContext(context), clientVersion, adView, activity);
  }

  @Override
  public final void onLayoutChanged(int width, int height, int status) {
    SignalCollector2 signals = delegate.get();
    if (signals != null) {
      flushPending();
      signals.onLayoutChanged(width, height, status);
      return;
    }

    // Width, height and status are boxed as Integers, which flushPending unboxes by position.
    pendingEvents.add(new Object[] {width, height, status});
  }

  @Override
  public final void onTouchEvent(MotionEvent event) {
    SignalCollector2 signals = delegate.get();
    if (signals != null) {
      flushPending();
      signals.onTouchEvent(event);
      return;
    }

    pendingEvents.add(new Object[] {event});
  }

  @Override
  public final void attachView(View v) {
    SignalCollector2 signals = delegate.get();
    if (signals != null) {
      signals.attachView(v);
    }
  }

  public final boolean awaitInit() {
    try {
      initLatch.await();
      return true;
    } catch (InterruptedException ie) {
      AdsLog.warnWithThrowable("Interrupted during GADSignals creation.", ie);
      return false;
    }
  }

  public final void flushPending() {
    // The emptiness check runs outside the lock, so the common empty case skips synchronization.
    if (pendingEvents.isEmpty()) {
      return;
    }
    synchronized (pendingEvents) {
      for (Object[] args : pendingEvents) {
        if (args.length == 1) {
          delegate.get().onTouchEvent((MotionEvent) args[0]);
        } else if (args.length == 3) {
          delegate.get().onLayoutChanged(((Integer) args[0]).intValue(),
              ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
        }
      }
      // Clearing after the replay means each queued event is delivered once.
      pendingEvents.clear();
    }
  }

  @Override
  public final void run() {
    try {
      // Generation is prevented only when the signals flag is off and params.int__2 is true.
      final boolean prevent =
          !FlagStore.getMetricsSink().fetchFlag(Flags2.signalsFlag) && params.int__2;

      delegate.set(SignalGenerator.generateSignals(params.do__2, appContext(context), prevent));
    } finally {
      initLatch.countDown();
      // Cleared so the instance keeps no reference to the context once initialization ends.
      context = null;
      params = null;
    }
  }
}
