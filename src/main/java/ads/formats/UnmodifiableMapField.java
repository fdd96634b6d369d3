/*
 * Map of protobuf-style field entries whose freeze step first wraps each repeated field's list so
 * callers cannot change list contents, then freezes the map through the base class.
 */
package ads.formats;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Map whose repeated-field list values are wrapped read-only before the map itself is frozen.
 */
public final class UnmodifiableMapField extends ChangeTracker {
    public UnmodifiableMapField(int i) {
        super(i, null);
    }

    @Override
    public final void makeImmutable() {
        // Wrapping runs only when the map is not yet immutable, so repeated calls never stack
        // wrappers, while super.makeImmutable still runs every time.
        if (!isImmutable()) {
            // Both the fixed slots and the overflow entries are visited. Every key must be a
            // FieldDescriptor and every repeated value a List, or the casts fail.
            for (int i = 0; i < getListSize(); i++) {
                Map.Entry listEntry = getListEntry(i);
                if (((FieldDescriptor) listEntry.getKey()).isRepeated()) {
                    listEntry.setValue(Collections.unmodifiableList((List) listEntry.getValue()));
                }
            }
            for (Map.Entry entry : getOverflowEntries()) {
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
