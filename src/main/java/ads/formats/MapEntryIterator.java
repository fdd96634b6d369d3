/*
 * Walks the owner's list entries by index, then the overflow map's entries. The overflow iterator
 * is fetched only once it is needed, so a walk that stops inside the list never creates one.
 */
package ads.formats;

import java.util.Iterator;
import java.util.Map;

/** Yields a {@link ChangeTracker}'s entries in ascending key order: the list's, then the overflow's. */
public final class MapEntryIterator implements Iterator<Map.Entry> {
  public final ChangeTracker owner;
  public int index;
  public Iterator<? extends Map.Entry> overflow;

  public MapEntryIterator(ChangeTracker owner, UnmodifiableMapField unused) {
    this.owner = owner;
  }

  @Override
  public boolean hasNext() {
    return index < owner.getListSize() || overflow().hasNext();
  }

  @Override
  public Map.Entry next() {
    // index only advances over list entries; once it reaches getListSize, every call goes to the
    // overflow.
    return index < owner.getListSize() ? owner.getListEntry(index++) : overflow().next();
  }

  private Iterator<? extends Map.Entry> overflow() {
    if (overflow == null) {
      overflow = owner.overflowEntries.entrySet().iterator();
    }
    return overflow;
  }
}
