/*
 * Reads and replaces list fields of message objects at raw field offsets through UnsafeAccess. It
 * gives callers a mutable list to fill, merges another message's list in, and freezes a list when
 * done. getMutableList is the shared step: it swaps an empty or read-only list for a growable one
 * stored back at the same offset. readList and mergeList build on it, and makeImmutable reverses
 * it by storing a read-only view.
 */
package ads.formats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListHelper extends FieldListAccessor
{
    /**
     * Runtime class of the JDK unmodifiable wrapper, taken once by wrapping an empty list; it
     * identifies lists already frozen by makeImmutable.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS;
    
    public ProtoListHelper() {
        super(null);
    }
    
    public ProtoListHelper(final EmptyHolder tag) {
        this();
    }
    
    public static <L> List<L> getMutableList(final Object message, final long offset, final int extraCapacity) {
        // The field must hold a non-null list, because isEmpty is called on it right away.
        List<L> list = (List<L>)getList(message, offset);
        // An empty field is always replaced by a new list sized extraCapacity; it stays a string
        // list when the old one was a LazyStringList.
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                list = (List<L>)new LazyStringArrayList(extraCapacity);
            }
            else {
                list = (List<L>)new ArrayList<Object>(extraCapacity);
            }
            UnsafeAccess.putObject(message, offset, list);
            return list;
        }
        List<L> mutableList;
        if (ProtoListHelper.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Copies a read-only JDK wrapper into an ArrayList with room for extraCapacity more
            // elements; for example, 3 elements and extraCapacity 10 give a capacity of 13.
            final ArrayList<Object> copy = new ArrayList<Object>(list.size() + extraCapacity);
            copy.addAll(list);
            UnsafeAccess.putObject(message, offset, copy);
            mutableList = (List<L>)copy;
        }
        else if (list instanceof UnmodifiableStringList) {
            // Copies a read-only string list into a LazyStringArrayList, so the field keeps its
            // string-list form.
            final LazyStringArrayList stringCopy = new LazyStringArrayList(list.size() + extraCapacity);
            stringCopy.addAll((UnmodifiableStringList)list);
            UnsafeAccess.putObject(message, offset, stringCopy);
            mutableList = (List<L>)stringCopy;
        }
        else {
            // An already mutable list is returned as is, without a copy.
            mutableList = list;
        }
        return mutableList;
    }
    
    public static <E> List<E> getList(final Object message, final long offset) {
        return (List<E>)UnsafeAccess.getObject(message, offset);
    }
    
    @Override
    public final <L> List<L> readList(final Object message, final long offset) {
        // A plain read asks for spare room for 10 elements.
        return getMutableList(message, offset, 10);
    }
    
    @Override
    public final <E> void mergeList(final Object message, final Object other, final long offset) {
        final List<E> list = (List<E>)getList(other, offset);
        // Requests room for the incoming elements before they are appended.
        final List<E> mutableList = (List<E>)getMutableList(message, offset, list.size());
        final int size = mutableList.size();
        final int otherSize = list.size();
        // Example: this message holds [a] and other holds [b, c], so size is 1 and otherSize is 2;
        // [b, c] is appended, giving [a, b, c].
        if (size > 0 && otherSize > 0) {
            mutableList.addAll(list);
        }
        Object merged;
        if (size > 0) {
            merged = mutableList;
        }
        else {
            // When this message's list was empty, the other message's list object itself is
            // stored, not a copy of it.
            merged = list;
        }
        UnsafeAccess.putObject(message, offset, merged);
    }
    
    @Override
    public final void makeImmutable(final Object message, final long offset) {
        final List list = (List)UnsafeAccess.getObject(message, offset);
        List<Object> unmodifiableView;
        if (list instanceof LazyStringList) {
            // String lists supply their own read-only view.
            unmodifiableView = ((LazyStringList)list).getUnmodifiableView();
        }
        else {
            if (ProtoListHelper.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                // A list already wrapped by Collections.unmodifiableList is left unchanged instead
                // of being wrapped twice.
                return;
            }
            unmodifiableView = (List<Object>)Collections.unmodifiableList((List<? extends Object>)list);
        }
        UnsafeAccess.putObject(message, offset, unmodifiableView);
    }
    
    static {
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList((List<?>)Collections.emptyList()).getClass();
    }
}
