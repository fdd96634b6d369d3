/*
 * Growable list of primitive ints used as a protobuf list, storing values in an int array whose
 * first size slots are live and whose tail is spare capacity. Every mutator calls ensureMutable
 * first, so an instance frozen by makeImmutable, such as the shared EMPTY, rejects changes. Boxed
 * List methods unbox and delegate to the int methods. Structural changes bump modCount, while set
 * does not.
 */
package ads.formats;

import com.google.protobuf.Internal.ProtobufList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableList implements ProtobufList, RandomAccess {
    /**
     * Shared instance frozen in the static block, so it is never modified.
     */
    public static final IntArrayList EMPTY = new IntArrayList();
    public int[] array;
    public int size;

    static {
        EMPTY.makeImmutable();
    }

    public IntArrayList() {
        // Starts with capacity 10 and no elements.
        this(new int[10], 0);
    }

    /**
     * Takes the array as given, so the caller must pass a size no larger than the array length.
     */
    public IntArrayList(int[] iArr, int i) {
        this.array = iArr;
        this.size = i;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    /**
     * Inserts at index i, where i may equal size to append. With room left, elements from i onward
     * shift one slot right in place. Otherwise a larger array is filled in two copies that leave
     * slot i empty; for example, size 10 with capacity 10 gives a new capacity of 16.
     */
    public final void addIntAt(int i, int i2) {
        ensureMutable();
        int currentSize = this.size;
        if (i < 0 || i > currentSize) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int[] iArr = this.array;
        int[] iArr2;
        if (currentSize < iArr.length) {
            System.arraycopy(iArr, i, iArr, i + 1, currentSize - i);
        } else {
            // Grow the backing array by half plus one
            iArr2 = new int[(((currentSize * 3) / 2) + 1)];
            System.arraycopy(iArr, 0, iArr2, 0, i);
            System.arraycopy(this.array, i, iArr2, i + 1, this.size - i);
            this.array = iArr2;
        }
        this.array[i] = i2;
        this.size++;
        this.modCount++;
    }

    public final String outOfBoundsMessage(int i) {
        int i2 = this.size;
        StringBuilder stringBuilder = new StringBuilder(35);
        stringBuilder.append("Index:");
        stringBuilder.append(i);
        stringBuilder.append(", Size:");
        stringBuilder.append(i2);
        return stringBuilder.toString();
    }

    @Override
    public final void add(int i, Object obj) {
        addIntAt(i, ((Integer) obj).intValue());
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        ByteUtils.checkNotNull(collection);
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int i = intArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Checks that size plus the added count stays within int range, and reports an overflow as
        // OutOfMemoryError.
        if (Integer.MAX_VALUE - i2 >= i) {
            i2 += i;
            if (i2 > this.array.length) {
                // Grows to exactly the combined size, unlike the half-plus-one growth of a single
                // insert.
                this.array = Arrays.copyOf(this.array, i2);
            }
            System.arraycopy(intArrayList.array, 0, this.array, this.size, intArrayList.size);
            this.size = i2;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        if (i >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.array, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other list type is compared by the base class. Between two IntArrayLists only live
        // slots are compared, so spare capacity never affects equality.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] iArr = intArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != iArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final int getInt(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }

    @Override
    public final Object get(int i) {
        return Integer.valueOf(getInt(i));
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as java.util.List over boxed Integers, since an Integer
        // hashes to its value; for example, [1, 2] gives (31 + 1) * 31 + 2 = 994.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        int[] iArr = this.array;
        int i2 = iArr[i];
        // Removing the last element needs no shift, and the stale value past size is left in the
        // array.
        if (i < this.size - 1) {
            System.arraycopy(iArr, i + 1, iArr, i, this.size - i - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(i2);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            if (obj.equals(this.array[i])) {
                int[] iArr = this.array;
                System.arraycopy(iArr, i + 1, iArr, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Elements from i2 up to size move down to i, and size shrinks by i2 - i; for example,
        // size 5 with range 1 to 3 leaves the elements at 0, 3 and 4.
        if (i2 >= i) {
            int[] iArr = this.array;
            System.arraycopy(iArr, i2, iArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast runs before the mutability and range checks, so a wrong type fails first.
        // Replacing a value is not structural, so modCount stays the same.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        ensureIndexInRange(i);
        int[] iArr = this.array;
        int i2 = iArr[i];
        iArr[i] = intValue;
        return Integer.valueOf(i2);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addInt(int i) {
        addIntAt(this.size, i);
    }
}
