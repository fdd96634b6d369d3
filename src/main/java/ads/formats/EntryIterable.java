package ads.formats;

import java.util.Iterator;

/**
 * Exposes all Map.Entry items in the
 * given Map as an Iterable streaming data structure.
 */
public final class EntryIterable extends MapEntrySet {
    public final ChangeTracker entries;

    public EntryIterable(ChangeTracker entries) {
        super(entries, null);
        this.entries = entries;
    }

    public EntryIterable(ChangeTracker entries, EmptyHolder marker) {
        this(entries);
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(entries, null);
    }
}
