/*
 * Stores primitive longs in a growable array whose first size slots hold the elements, with slots
 * past size ignored. Boxed list calls such as get, set and add convert to and from Long and call
 * the primitive methods. Every mutator calls ensureMutable first, and structural changes bump
 * modCount. A bulk add from another instance copies its array directly. The shared EMPTY instance
 * is made immutable in a static block right after it is built.
 */
package ads.formats;

import com.google.protobuf.Internal.ProtobufList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A {@link RandomAccessList} of primitive longs backed by an array.
 */
public final class LongArrayList extends AbstractMutableList implements ProtobufList, RandomAccess {

    public static final LongArrayList EMPTY = new LongArrayList();

    static {
        EMPTY.makeImmutable();
    }

    public long[] array;
    public int size;

    public LongArrayList() {
        // Starts with room for 10 elements and none in use.
        this(new long[10], 0);
    }

    /**
     * The array is used as given, not copied, and size must not exceed its length.
     */
    public LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        insert(index, (Long) element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();

        ByteUtils.checkNotNull(collection);
        if (!(collection instanceof LongArrayList)) {
            // Fall back to the superclass implementation for other collections.
            return super.addAll(collection);
        }

        LongArrayList list = (LongArrayList) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        }

        int realLength = size;
        // Rejects sums past Integer.MAX_VALUE, for example size MAX_VALUE - 1 plus 2 more, before
        // the addition could wrap negative.
        if (Integer.MAX_VALUE - realLength < otherSize) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }
        int newSize = realLength + otherSize;
        // Grows to exactly newSize with no headroom, so the next insert grows again. Adding a list
        // to itself works because otherSize was read before the copy.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(array, capacity), size);
    }

    public final void insert(int index, long value) {
        ensureMutable();
        // index == size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }

        long[] array = this.array;
        if (size < array.length) {
            // Shifts the tail right one slot in place to open a gap at index.
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Otherwise we grow the backing array and copy the elements in place.
            long[] newArray = new long[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, size - index);
            this.array = newArray;
        }

        // Uses this.array because the branch above may have replaced it.
        this.array[index] = value;
        size++;
        modCount++;
    }

    public final void append2(long value) {
        // Delegate to internal helper method.
        insert(size, value);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LongArrayList)) {
            // For other list types, equality falls back to the superclass's comparison.
            return super.equals(object);
        }

        LongArrayList list = (LongArrayList) object;
        if (size != list.size) {
            return false;
        }

        long[] arr = list.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    public final long getLong(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final Object get(int i) {
        return getLong(i);
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, and each element folds in as 31 * hash + its long hash.
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            hashCode = (31 * hashCode) + ByteUtils.hashLong(array[i]);
        }
        return hashCode;
    }

    /**
     * Ensures that the provided {@code index} is within the range of {@code [0, size)}. Throws an
     * {@link IndexOutOfBoundsException} if it is not.
     *
     * @param index the index to verify is in range
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    /**
     * Returns the out of bounds error message for the specified index.
     */
    public final String makeOutOfBoundsMessage(int index) {
        int sizeTmp = size;
        return new StringBuilder(35)
                .append("Index:")
                .append(index)
                .append(", Size:")
                .append(sizeTmp)
                .toString();
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        long[] array = this.array;
        long value = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final boolean remove(Object element) {
        ensureMutable();
        for (int i = 0; i < size; i++) {
            // array[i] is boxed to Long, so only a Long of equal value matches: an Integer 5 does
            // not match 5L, and a null element throws NullPointerException. Only the first match
            // is removed.
            if (element.equals(array[i])) {
                long[] array = this.array;
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the bounds is checked here; out-of-range indices fail inside
        // arraycopy. Example: size 5 with range [1,3) moves elements 3 and 4 to slots 1 and 2,
        // leaving size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        long[] array = this.array;
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final Object set(int index, Object value) {
        // The cast runs before the mutability check, so a non-Long argument throws
        // ClassCastException even on an immutable list. set leaves modCount unchanged because the
        // size does not change.
        long newValue = (Long) value;
        ensureMutable();
        checkIndex(index);
        long[] array = this.array;
        long then = array[index];
        array[index] = newValue;
        return then;
    }

    @Override
    public final int size() {
        return size;
    }
}
