/*
 * Self-rescheduling runnable on the shared handler. Each run calls break__2 on the ad and posts
 * itself again 250 ms later, until cancel sets the flag. reset clears the flag and starts the
 * cycle again.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzapi;

/** Calls the ad every 250 ms until cancelled. */
@Keep
public final class PeriodicAdPinger implements Runnable {
  public zzapi ad;
  public boolean cancelled;

  public PeriodicAdPinger(zzapi ad) {
    this.cancelled = false;
    this.ad = ad;
  }

  public final void cancel() {
    this.cancelled = true;
  }

  public final void schedule() {
    // Removing pending posts first keeps at most one copy of this runnable queued.
    ActivityInfo.handler.removeCallbacks(this);
    ActivityInfo.handler.postDelayed(this, 250L);
  }

  public final void reset() {
    this.cancelled = false;
    this.schedule();
  }

  @Override
  public final void run() {
    if (!this.cancelled) {
      this.ad.break__2();
      this.schedule();
    }
  }
}
