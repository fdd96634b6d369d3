/*
 * Orders CacheKey objects by slotIndex ascending, then by timestampMs ascending, so keys (1, 500)
 * and (1, 200) sort with 200 first. The SortOrder argument is not used.
 */
package ads.formats;

import java.util.Comparator;

public final class RangeComparator implements Comparator {
    public RangeComparator(SortOrder owner) {
    }

    @Override
    public final int compare(Object first, Object second) {
        CacheKey firstKey = (CacheKey)first;
        CacheKey secondKey = (CacheKey)second;
        if(firstKey.slotIndex != secondKey.slotIndex) {
            return firstKey.slotIndex - secondKey.slotIndex;
        } else {
            int difference = Long.compare(firstKey.timestampMs, secondKey.timestampMs);
            return difference;
        }
    }
}
