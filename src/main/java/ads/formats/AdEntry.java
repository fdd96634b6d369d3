package ads.formats;

import android.os.Bundle;

/**
 * An ad shown in this session that {@link SignalCollector} reports in the "ads" list of its
 * signals (AdSlotManager keeps the visible ones).
 */
public interface AdEntry {
    Bundle toBundle();
}
