/*
 * Decodes Android Parcel data laid out as a sequence of tagged fields, each starting with an int
 * header. The header's low 16 bits hold a field id and its high 16 bits hold a byte size. When the
 * high bits are all ones, the size instead comes from the next int. Every reader first resolves
 * and bounds-checks that size through readSize. Variable-length readers then decode the payload
 * and jump to the field's end, so the stream stays aligned even if the decoder consumed fewer
 * bytes. A caller typically gets the end offset from readObjectEnd, reads headers until that
 * offset, and checks it with enforceFullRead.
 */
package app.common.data.parcel.safe.field.io;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

public class FieldParcelReader {

    /**
     * The message gets the parcel's position and total size at the moment of failure appended, so
     * each error shows where in the buffer decoding stopped.
     */
    public static class ParcelReadException extends RuntimeException {
        public ParcelReadException(String msg, Parcel p) {
            super(msg + " Parcel: " + "pos=" + p.dataPosition() + " size=" + p.dataSize());
        }
    }

    /**
     * A size of 0 stands for a null field, which the writer's writeNull option produces. For any
     * other size, the string is decoded with Parcel.readString and the position is then forced to
     * start + size.
     */
    public static String readString(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        // Moving to the recorded end, rather than trusting how far readString moved, keeps the
        // next header read aligned even if the field carries trailing bytes.
        parcel.setDataPosition(readSize + dataPosition);
        return readString;
    }

    /**
     * Follows the same null-on-zero and jump-to-end pattern, with the bytes decoded by
     * Parcel.createByteArray.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }

        // Create a new array for the data
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(readSize + dataPosition);
        return bytes;
    }

    public static double[] readDoubleArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        double[] createDoubleArray = parcel.createDoubleArray();
        parcel.setDataPosition(readSize + dataPosition);
        return createDoubleArray;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(readSize + dataPosition);
        return createStringArray;
    }

    public static float[] readFloatArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        float[] createFloatArray = parcel.createFloatArray();
        parcel.setDataPosition(readSize + dataPosition);
        return createFloatArray;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(readSize + dataPosition);
        return createStringArrayList;
    }

    /**
     * Throws when the position is anywhere other than targetPos, so both reading past and stopping
     * short of an object's end fail. The message only mentions an overread.
     */
    public static void enforceFullRead(Parcel in, int targetPos) {
        int pos = in.dataPosition();
        if (pos != targetPos) {
            throw new ParcelReadException("Overread allowed size end=" + targetPos, in);
        }
    }

    /**
     * Reads just the raw int header. Callers then pass it to getFieldId to dispatch and to a typed
     * reader to decode.
     */
    public static int readObjectHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * Fixed-width readers need the header's size to be exactly 8 here. Any other size throws
     * before any value bytes are read.
     */
    public static long readLong(Parcel parcel, int header) {
        validateSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(readSize + dataPosition);
        return createIntArray;
    }

    /**
     * Any nonzero int decodes as true, not only the 1 that the writer emits.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        validateSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static double readDouble(Parcel parcel, int header) {
        validateSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /**
     * The bytes are taken as a big-endian two's-complement value, which is what BigInteger(byte[])
     * expects.
     */
    public static BigInteger readBigInteger(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(readSize + dataPosition);
        return new BigInteger(bytes);
    }

    /**
     * The payload holds an element count followed by that many raw ints.
     */
    public static ArrayList<Integer> readIntegerList(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        // readCount bounds the count by the bytes left before the field end, so a corrupt count
        // cannot drive an oversized loop.
        int readInt = readCount(parcel, readSize + dataPosition);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        parcel.setDataPosition(readSize + dataPosition);
        return arrayList;
    }

    /**
     * Reads the enclosing object's header and returns the absolute offset where its fields end.
     * For example, with a size of 40 and a position of 100 after the header, it returns 140. A
     * header whose field id is not 20293 throws.
     */
    public static int readObjectEnd(Parcel parcel) {
        int readObjectHeader = readObjectHeader(parcel);
        int readSize = readSize(parcel, readObjectHeader);
        int dataPosition = parcel.dataPosition();
        // 20293 is the field id that marks an object header
        if (getFieldId(readObjectHeader) != 20293) {
            StringBuilder stringBuilder = new StringBuilder(20);
            stringBuilder.append("Expected object header. Got 0x");
            stringBuilder.append(Integer.toHexString(readObjectHeader));
            throw new ParcelReadException(stringBuilder.toString(), parcel);
        }
        int end = readSize + dataPosition;
        // The end must lie between the current position and the parcel's data size. Otherwise the
        // declared size would run outside the buffer.
        if (end >= dataPosition && end <= parcel.dataSize()) {
            return end;
        }
        StringBuilder stringBuilder2 = new StringBuilder(54);
        stringBuilder2.append("Size read is invalid start=");
        stringBuilder2.append(dataPosition);
        stringBuilder2.append(" end=");
        stringBuilder2.append(end);
        throw new ParcelReadException(stringBuilder2.toString(), parcel);
    }

    /**
     * Unlike readLong, a zero size yields null here. Any nonzero size must equal 8, which is why
     * no repositioning is needed after the read.
     */
    public static Long readLongObject(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        if (readSize == 0) {
            return null;
        }
        checkSize(parcel, header, readSize, 8);
        return parcel.readLong();
    }

    /**
     * Each element is a length-prefixed byte array. readCount only assumes at least 4 bytes per
     * element.
     */
    public static BigInteger[] readBigIntegerArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int readInt = readCount(parcel, readSize + dataPosition);
        BigInteger[] bigIntegerArr = new BigInteger[readInt];
        for (int i = 0; i < readInt; i++) {
            bigIntegerArr[i] = new BigInteger(parcel.createByteArray());
        }
        parcel.setDataPosition(readSize + dataPosition);
        return bigIntegerArr;
    }

    public static long[] readLongArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        long[] createLongArray = parcel.createLongArray();
        parcel.setDataPosition(readSize + dataPosition);
        return createLongArray;
    }

    // The size sits in the upper 16 bits, unless they are all set; then the next int holds it
    public static int readSize(Parcel parcel, int header) {
        int size;
        // Worked example: header 0x00040003 masks to 0x00040000, which differs from 0xFFFF0000, so
        // the size is 4. Header 0xFFFF0003 takes the other branch.
        if ((header & -65536) != -65536) {
            size = (header >> 16) & '\uffff';
        } else {
            // This extended form is what beginSizedField and large writeFieldHeader calls produce.
            // Reading this extra int advances the position, so the data start is taken after it.
            size = parcel.readInt();
        }
        int start = parcel.dataPosition();
        // The size must be non-negative and fit in the bytes remaining after the header. For
        // example, at position 96 in a 100-byte parcel, any size above 4 throws.
        if (size < 0 || size > parcel.dataSize() - start) {
            throw new ParcelReadException("Size read is invalid start=" + start + " size=" + size, parcel);
        }
        return size;
    }

    /**
     * Each element takes at least 4 bytes, so the count cannot exceed the remaining bytes divided
     * by 4. With 20 bytes left, at most 5 elements pass.
     */
    private static int readCount(Parcel parcel, int end) {
        int count = parcel.readInt();
        if (count < 0 || count > (end - parcel.dataPosition()) / 4) {
            throw new ParcelReadException("Invalid element count " + count, parcel);
        }
        return count;
    }

    public static boolean[] readBooleanArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        boolean[] createBooleanArray = parcel.createBooleanArray();
        parcel.setDataPosition(readSize + dataPosition);
        return createBooleanArray;
    }

    /**
     * Used for unknown field ids: it resolves the size, including the extended form, and steps
     * over the payload without decoding it.
     */
    public static void skipField(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + readSize);
    }

    public static float readFloat(Parcel parcel, int header) {
        validateSize(parcel, header, 4);
        return parcel.readFloat();
    }

    /**
     * The binder is read with readStrongBinder, matching writeIBinder's writeStrongBinder.
     */
    public static IBinder readIBinder(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(readSize + dataPosition);
        return readStrongBinder;
    }

    /**
     * Copies the field's raw bytes into a fresh Parcel from Parcel.obtain, which the caller then
     * owns and should recycle. The source parcel is advanced past the field.
     */
    public static Parcel readParcel(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        obtain.appendFrom(parcel, dataPosition, readSize);
        parcel.setDataPosition(readSize + dataPosition);
        return obtain;
    }

    public static int readInt(Parcel parcel, int header) {
        validateSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(readSize + dataPosition);
        return readBundle;
    }

    /**
     * Keeps the low 16 bits. For example, 0x00040003 gives field id 3.
     */
    public static int getFieldId(int header) {
        return header & 65535;
    }

    /**
     * The layout is a count, then for each element an int length followed by that many bytes. A
     * length of 0 yields a null slot, matching writeParcelableItem's framing.
     */
    public static Parcel[] readParcelArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int readInt = readCount(parcel, readSize + dataPosition);
        Parcel[] parcelArr = new Parcel[readInt];
        for (int i = 0; i < readInt; i++) {
            int readInt2 = parcel.readInt();
            if (readInt2 != 0) {
                int dataPosition2 = parcel.dataPosition();
                // Each element's length must fit within the enclosing field's end, not just the
                // whole parcel. This keeps one element from reading into the next field.
                if (readInt2 < 0 || readInt2 > readSize + dataPosition - dataPosition2) {
                    throw new ParcelReadException("Size read is invalid start=" + dataPosition2 + " size=" + readInt2, parcel);
                }
                Parcel obtain = Parcel.obtain();
                obtain.appendFrom(parcel, dataPosition2, readInt2);
                parcelArr[i] = obtain;
                // Jumps past the copied bytes, because appendFrom only copies data and does not
                // advance the source position.
                parcel.setDataPosition(dataPosition2 + readInt2);
            } else {
                parcelArr[i] = null;
            }
        }
        parcel.setDataPosition(dataPosition + readSize);
        return parcelArr;
    }

    /**
     * Same rule as readLongObject, but an int needs exactly 4 bytes.
     */
    public static Integer readIntegerObject(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        if (readSize == 0) {
            return null;
        }
        checkSize(parcel, header, readSize, 4);
        return parcel.readInt();
    }

    /**
     * Calls readSize itself, so for an extended header it consumes the size int as well. The
     * header must therefore be the one just read from this parcel.
     */
    public static void validateSize(Parcel parcel, int header, int expected) {
        int readSize = readSize(parcel, header);
        if (readSize != expected) {
            String hexString = Integer.toHexString(readSize);
            StringBuilder stringBuilder = new StringBuilder((String.valueOf(hexString).length() + 46));
            stringBuilder.append("Expected size ");
            stringBuilder.append(expected);
            stringBuilder.append(" got ");
            stringBuilder.append(readSize);
            stringBuilder.append(" (0x");
            stringBuilder.append(hexString);
            stringBuilder.append(")");
            throw new ParcelReadException(stringBuilder.toString(), parcel);
        }
    }

    /**
     * Compares a size the caller already resolved, so unlike validateSize it reads nothing from
     * the parcel.
     */
    public static void checkSize(Parcel parcel, int header, int size, int expected) {
        if (size != expected) {
            String hexString = Integer.toHexString(size);
            StringBuilder stringBuilder = new StringBuilder((String.valueOf(hexString).length() + 46));
            stringBuilder.append("Expected size ");
            stringBuilder.append(expected);
            stringBuilder.append(" got ");
            stringBuilder.append(size);
            stringBuilder.append(" (0x");
            stringBuilder.append(hexString);
            stringBuilder.append(")");
            throw new ParcelReadException(stringBuilder.toString(), parcel);
        }
    }

    /**
     * The nested list is decoded by createTypedArrayList with the given creator, and the position
     * is then reset to the field end.
     */
    public static <T> ArrayList<T> readTypedArrayList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<T> createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(readSize + dataPosition);
        return createTypedArrayList;
    }

    /**
     * The payload is the unscaled value's bytes followed by an int scale. For example, bytes for
     * 12345 with scale 2 give 123.45.
     */
    public static BigDecimal readBigDecimal(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        int scale = parcel.readInt();
        parcel.setDataPosition(readSize + dataPosition);
        return new BigDecimal(new BigInteger(bytes), scale);
    }

    /**
     * Each element repeats the readBigDecimal layout of byte array then scale. The element count
     * is bounded as in readCount.
     */
    public static BigDecimal[] readBigDecimalArray(Parcel parcel, int header) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int readInt = readCount(parcel, readSize + dataPosition);
        BigDecimal[] bigDecimalArr = new BigDecimal[readInt];
        for (int i = 0; i < readInt; i++) {
            bigDecimalArr[i] = new BigDecimal(new BigInteger(parcel.createByteArray()), parcel.readInt());
        }
        parcel.setDataPosition(readSize + dataPosition);
        return bigDecimalArr;
    }

    /**
     * The creator reads directly from the field's bytes, with no extra length prefix. This matches
     * writeParcelable, which calls writeToParcel inside a sized field.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        T t = creator.createFromParcel(parcel);
        parcel.setDataPosition(readSize + dataPosition);
        return t;
    }

    /**
     * Decoded with createTypedArray, then realigned to the field end like the other
     * variable-length readers.
     */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        T[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(readSize + dataPosition);
        return createTypedArray;
    }
}
