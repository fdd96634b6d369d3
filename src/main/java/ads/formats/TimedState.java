/*
 * Three-state flag guarded by a lock, where each change is a compare-and-set from an expected
 * state. The third state expires back to the first after a period read from a flag. Every public
 * query and transition calls checkExpiry first, so callers never see a third state whose period
 * has passed.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;

public final class TimedState {
    public final Object lock = new Object();
    /**
     * The field is volatile so isReady and isExpired can read it after checkExpiry has released
     * the lock.
     */
    public volatile int state = AdapterConstants.VALUE_ONE;
    public volatile long timestamp = 0;

    /**
     * The move happens only if the current state equals i; otherwise the call does nothing.
     * Entering the third state stamps the time its expiry is measured from.
     */
    public final void transition(int i, int i2) {
        checkExpiry();
        long currentTime = AdServiceLocator.getAppInfo().currentTimeMillis();
        synchronized (this.lock) {
            if (this.state == i) {
                this.state = i2;
                if (this.state == AdapterConstants.VALUE_THREE) {
                    this.timestamp = currentTime;
                }
            }
        }
    }

    public final void setActive(boolean z) {
        // true moves the first state to the second, and false moves the second back to the first.
        transition(z ? AdapterConstants.VALUE_ONE : AdapterConstants.VALUE_TWO, z ? AdapterConstants.VALUE_TWO : AdapterConstants.VALUE_ONE);
    }

    public final boolean isReady() {
        checkExpiry();
        return this.state == AdapterConstants.VALUE_TWO;
    }

    public final void reset() {
        // Only the second state can move to the third.
        transition(AdapterConstants.VALUE_TWO, AdapterConstants.VALUE_THREE);
    }

    public final boolean isExpired() {
        checkExpiry();
        return this.state == AdapterConstants.VALUE_THREE;
    }

    // Falls back to the initial state once the configured period has passed since entering the third state
    public final void checkExpiry() {
        long currentTime = AdServiceLocator.getAppInfo().currentTimeMillis();
        synchronized (this.lock) {
            // For example, a period of 1000 ms with entry at 5000 ms reverts at exactly 6000 ms,
            // since the comparison includes equality.
            if (this.state == AdapterConstants.VALUE_THREE && this.timestamp + FlagStore.getMetricsSink().fetchFlag(Flags2.TIMED_STATE_EXPIRY).longValue() <= currentTime) {
                this.state = AdapterConstants.VALUE_ONE;
            }
        }
    }
}
