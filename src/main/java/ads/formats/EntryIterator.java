/*
 * Read-only iterator over a ChangeTracker's entries that yields each entry of the tracker's map
 * first, then walks the tracker's list from its last element back to the first. The list length is
 * captured at construction, and the map's entry iterator is created lazily on first use.
 */
package ads.formats;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public int index;
    public Iterator entryIterator;

    public final ChangeTracker owner;

    public EntryIterator(ChangeTracker owner) {
        this.owner = owner;
        // Starts one past the list's end; next pre-decrements, so the first list element returned
        // is the last one.
        this.index = ChangeTracker.getList(this.owner).size();
    }

    public EntryIterator(ChangeTracker owner, UnmodifiableMapField unmodifiableMapField) {
        this(owner);
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = ChangeTracker.getMap(this.owner).entrySet().iterator();
        }

        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.index > 0 && this.index <= ChangeTracker.getList(this.owner).size() || this.getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        // List elements must be Map.Entry instances, or the cast throws ClassCastException.
        return (Map.Entry) (this.getEntryIterator().hasNext() ? this.getEntryIterator().next() : ChangeTracker.getList(this.owner).get(--this.index));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
