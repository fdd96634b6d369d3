/*
 * Holds two counters guarded by a private lock and reports the holder to a SignalCollector. update
 * replaces both counters and registers the holder with the sink while holding the lock. toBundle
 * copies the counters out under the same lock, so a bundle never mixes values from two updates.
 * Equality and hashing use only the tag, so holders that share a tag count as the same entry in
 * hash-based collections.
 */
package ads.formats;

import android.os.Bundle;

import ads.adapter.AdServiceLocator;

@Keep
public final class PmnStatsHolder {
    public final SignalCollector sink;
    public final String tag;
    public final Object lock = new Object();
    public int loadCount;
    public int clickCount;

    public PmnStatsHolder(String tag) {
        this(AdServiceLocator.getClock(), tag);
    }

    public PmnStatsHolder(SignalCollector sink, String tag) {
        this.sink = sink;
        this.tag = tag;
    }

    public final Bundle toBundle() {
        synchronized (this.lock) {
            Bundle bundle = new Bundle();
            bundle.putInt("pmnli", this.clickCount);
            bundle.putInt("pmnll", this.loadCount);
            return bundle;
        }
    }

    /**
     * The arguments replace the counters rather than adding to them.
     */
    public final void update(int clicks, int loads) {
        synchronized (this.lock) {
            this.clickCount = clicks;
            this.loadCount = loads;
            this.sink.addSlot(this);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PmnStatsHolder.class != obj.getClass()) {
            return false;
        }
        PmnStatsHolder pmnStatsHolder = (PmnStatsHolder) obj;
        // A null tag equals only another null tag, which matches hashCode returning 0 for null.
        if (this.tag != null) {
            return this.tag.equals(pmnStatsHolder.tag);
        }
        if (pmnStatsHolder.tag == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.tag != null ? this.tag.hashCode() : 0;
    }

    public final String getTag() {
        return this.tag;
    }
}
