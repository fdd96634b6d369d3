/*
 * Growable list of primitive doubles, backed by an array plus a count of used slots, for use as a
 * protobuf repeated-field list. Every mutator calls ensureMutable first, and EMPTY has
 * makeImmutable called on it once in the static initializer. Each change to the list's size bumps
 * modCount. Indexed access is checked against size rather than the array length, and boxing
 * happens only at the List methods. Equality and hashing compare bit patterns, so NaN equals NaN
 * while 0.0 and -0.0 differ.
 */
package ads.formats;

import com.google.protobuf.Internal.ProtobufList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractMutableList implements ProtobufList, RandomAccess {
    public static final DoubleArrayList EMPTY;
    public double[] elements;
    public int size;

    static {
        DoubleArrayList doubleArrayList = new DoubleArrayList();
        EMPTY = doubleArrayList;
        doubleArrayList.makeImmutable();
    }

    /**
     * Default capacity is 10 slots with no elements.
     */
    public DoubleArrayList() {
        this(new double[10], 0);
    }

    /**
     * Stores the array reference without copying; the first size slots are the contents.
     */
    public DoubleArrayList(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public void add(int i, Object obj) {
        insert(i, (Double) obj);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        ByteUtils.checkNotNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int otherSize = doubleArrayList.size;
        // An empty source returns false and leaves modCount unchanged, though ensureMutable has
        // already run.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // The subtraction checks whether currentSize + otherSize would overflow int; if it would,
        // OutOfMemoryError is thrown.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            if (newSize > this.elements.length) {
                this.elements = Arrays.copyOf(this.elements, newSize);
            }
            System.arraycopy(doubleArrayList.elements, 0, this.elements, this.size, doubleArrayList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int i) {
        // The capacity must be at least the current size; the copy gets its own array.
        if (i >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public void add(double d) {
        insert(this.size, d);
    }

    /**
     * The index may equal size, which appends. When the array is full it grows to size*3/2+1, so
     * 10 slots become 16, and the prefix and shifted suffix are copied in the same pass.
     */
    public void insert(int i, double d) {
        ensureMutable();
        int currentSize = this.size;
        if (i < 0 || i > currentSize) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        double[] array = this.elements;
        if (currentSize < array.length) {
            // There is still room, so the tail shifts right by one in place.
            System.arraycopy(array, i, array, i + 1, currentSize - i);
        } else {
            double[] grown = new double[(((currentSize * 3) / 2) + 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = d;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            // Other List types fall back to the superclass comparison.
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        int count = this.size;
        if (count != doubleArrayList.size) {
            return false;
        }
        double[] otherElements = doubleArrayList.elements;
        for (int index = 0; index < count; index++) {
            if (Double.doubleToLongBits(this.elements[index]) != Double.doubleToLongBits(otherElements[index])) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        // Bounds are checked against size, so slots past size in the backing array cannot be
        // reached.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public int hashCode() {
        // Hashes each element's bit pattern, which keeps the hash consistent with equals.
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            hash = (hash * 31) + ByteUtils.hashLong(Double.doubleToLongBits(this.elements[index]));
        }
        return hash;
    }

    public final String outOfBoundsMessage(int i) {
        int currentSize = this.size;
        // 35 is only an initial buffer size; longer messages still fit.
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(currentSize);
        return sb.toString();
    }

    @Override
    public Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        double[] array = this.elements;
        double d = array[i];
        int currentSize = this.size;
        // The tail shifts left only when the removed element is not the last; the stale last slot
        // stays in the array but lies past size.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, currentSize - i - 1);
        }
        this.size--;
        this.modCount++;
        return d;
    }

    @Override
    public boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // Matching uses obj.equals on the boxed element, so only a Double can match: an
            // Integer 1 does not equal 1.0. A null argument throws NullPointerException when the
            // list is non-empty. Only the first match is removed.
            if (obj.equals(this.elements[i])) {
                double[] array = this.elements;
                System.arraycopy(array, i + 1, array, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only checks that toIndex >= fromIndex. Removing [2,5) from 8 elements copies the 3
        // elements from index 5 down to index 2 and leaves size 5.
        if (toIndex >= fromIndex) {
            double[] array = this.elements;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public Object set(int i, Object obj) {
        // The value is unboxed before the mutability check, so a null or non-Double argument fails
        // even on a frozen list. Returns the old value without changing modCount.
        double doubleValue = (Double) obj;
        ensureMutable();
        checkIndex(i);
        double[] array = this.elements;
        double d = array[i];
        array[i] = doubleValue;
        return d;
    }

    @Override
    public int size() {
        return this.size;
    }
}
