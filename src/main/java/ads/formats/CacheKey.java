/*
 * Immutable key made of a timestamp, a label and a slot index, compared by timestamp and slot
 * only.
 */
package ads.formats;

public final class CacheKey {
    public final long timestampMs;
    public final String label;
    public final int slotIndex;

    public CacheKey(long timestampMs, String label, int slotIndex) {
        this.timestampMs = timestampMs;
        this.label = label;
        this.slotIndex = slotIndex;
    }

    /**
     * The label takes no part in equality, so keys (100, "a", 2) and (100, "b", 2) are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return other.timestampMs == this.timestampMs && other.slotIndex == this.slotIndex;
    }

    @Override
    public final int hashCode() {
        // Truncating the timestamp keeps hashCode consistent with equals, since equal keys share a
        // timestamp.
        return (int) this.timestampMs;
    }
}
