/*
 * Records when a page opened and closed as SystemClock.elapsedRealtime milliseconds and exports
 * both times into a Bundle.
 */
package ads.formats;

import android.os.Bundle;
import android.os.SystemClock;

@Keep
public final class PageTiming {
  /**
   * -1 means the time was never recorded, and toBundle passes it through as is; each mark call
   * overwrites the earlier value.
   */
  public long openTime = -1L;
  public long closeTime = -1L;

  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putLong("topen", this.openTime);
    bundle.putLong("tclose", this.closeTime);
    return bundle;
  }

  public final void markClosed() {
    this.closeTime = SystemClock.elapsedRealtime();
  }

  public final long getCloseTime() {
    return this.closeTime;
  }

  public final void markOpened() {
    this.openTime = SystemClock.elapsedRealtime();
  }
}
