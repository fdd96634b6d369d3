/*
 * Encodes values into a Parcel as tagged fields that FieldParcelReader decodes. Each field starts
 * with an int header whose low 16 bits are the field id and whose high 16 bits are the size. Sizes
 * of 65535 or more spill into a second int. Fixed-width values get a header with their exact size.
 * Variable-length values use beginSizedField to write an extended header with a placeholder size,
 * then finishSizedField to patch in the real length once the payload is written, so those two
 * calls must always be paired around the payload. Null values either write a zero-size header or
 * are skipped entirely, depending on writeNull.
 */
package app.common.data.parcel.safe.field.io;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FieldParcelWriter {
    // 20293 is the field id that marks an object header
    public static int beginObjectHeader(Parcel out) {
        // Returns the payload start position, which must later be passed to finishObjectHeader so
        // the object's total size gets patched in.
        return beginSizedField(out, 20293);
    }

    /**
     * The placeholder int sits 4 bytes before the position, and the size written is the bytes
     * since then. For example, a start at 108 with the position now at 140 stores 32 at 104. The
     * position is then restored to 140 so writing continues.
     */
    public static void finishSizedField(Parcel parcel, int position) {
        int position2 = parcel.dataPosition();
        parcel.setDataPosition(position - 4);
        parcel.writeInt(position2 - position);
        parcel.setDataPosition(position2);
    }

    /**
     * A size whose high half would be 0xFFFF collides with the extended-size marker, so 65535 and
     * above take the two-int form. For example, id 3 with size 4 gives 0x00040003.
     */
    public static void writeFieldHeader(Parcel out, int fieldId, int sizeOrDataSize) {
        if (sizeOrDataSize >= 65535) {
            out.writeInt(fieldId | -65536);
            out.writeInt(sizeOrDataSize);
            return;
        }
        out.writeInt(fieldId | (sizeOrDataSize << 16));
    }

    public static void finishObjectHeader(Parcel out, int startPosition) {
        finishSizedField(out, startPosition);
    }

    /**
     * Stored as a 4-byte int of 1 or 0, which readBoolean reads back.
     */
    public static void writeBoolean(Parcel out, int fieldId, boolean value) {
        writeFieldHeader(out, fieldId, 4);
        out.writeInt(value ? 1 : 0);
    }

    /**
     * Always uses the extended two-int form because the size is not yet known. The returned
     * position points just past the placeholder 0.
     */
    public static int beginSizedField(Parcel out, int fieldId) {
        out.writeInt(fieldId | -65536);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void writeInt(Parcel out, int fieldId, int value) {
        writeFieldHeader(out, fieldId, 4);
        out.writeInt(value);
    }

    /**
     * The count is written first, then each element goes through writeParcelableItem with flags 0,
     * and a null element becomes a single 0 int.
     */
    public static <T extends Parcelable> void writeParcelableList(Parcel out, int fieldId, List<T> list, boolean writeNull) {
        if (list == null) {
                if (writeNull) {
                    writeFieldHeader(out, fieldId, 0);
                }
                return;
            }
            int startPos = beginSizedField(out, fieldId);
            int listSize = list.size();
            out.writeInt(listSize);
            for (int i = 0; i < listSize; i++) {
                T parcelable = list.get(i);
                if (parcelable == null) {
                    out.writeInt(0);
                } else {
                    writeParcelableItem(out, parcelable, 0);
                }
            }
            finishSizedField(out, startPos);
        }

    /**
     * A null value with writeNull set becomes a zero-size header, which readIntegerObject turns
     * back into null. Without writeNull, the field is omitted.
     */
    public static void writeIntegerObject(Parcel out, int fieldId, Integer num, boolean writeNull) {
        if (num == null) {
                if (writeNull) {
                    writeFieldHeader(out, fieldId, 0);
                }
                return;
            }
            writeFieldHeader(out, fieldId, 4);
            out.writeInt(num);
        }

    /**
     * The strings are written by Parcel.writeStringList, matching readStringList's
     * createStringArrayList.
     */
    public static void writeStringList(Parcel out, int fieldId, List<String> list, boolean writeNull) {
        if (list == null) {
                if (writeNull) {
                    writeFieldHeader(out, fieldId, 0);
                }
                return;
            }
            int startPos = beginSizedField(out, fieldId);
            out.writeStringList(list);
            finishSizedField(out, startPos);
        }

    public static void writeLong(Parcel out, int fieldId, long value) {
        writeFieldHeader(out, fieldId, 8);
        out.writeLong(value);
    }

    public static void writeLongObject(Parcel out, int fieldId, Long l, boolean writeNull) {
        if (l == null) {
            if (writeNull) {
                writeFieldHeader(out, fieldId, 0);
            }
            return;
        }
        writeFieldHeader(out, fieldId, 8);
        out.writeLong(l);
    }

    public static void writeFloat(Parcel out, int fieldId, float f) {
        writeFieldHeader(out, fieldId, 4);
        out.writeFloat(f);
    }

    /**
     * A non-null string, including an empty one, always gets a sized field, so only a null value
     * produces a zero size.
     */
    public static void writeString(Parcel out, int fieldId, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeFieldHeader(out, fieldId, 0);
            }
            return;
        }
        int startPos = beginSizedField(out, fieldId);
        out.writeString(value);
        finishSizedField(out, startPos);
    }

    public static void writeIBinder(Parcel out, int fieldId, IBinder iBinder, boolean writeNull) {
        if (iBinder == null) {
                if (writeNull) {
                    writeFieldHeader(out, fieldId, 0);
                }
                return;
            }
            int startPos = beginSizedField(out, fieldId);
            out.writeStrongBinder(iBinder);
            finishSizedField(out, startPos);
        }

    /**
     * The object's own writeToParcel output becomes the field payload, with no length prefix of
     * its own.
     */
    public static void writeParcelable(Parcel out, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
                if (writeNull) {
                    writeFieldHeader(out, fieldId, 0);
                }
                return;
            }
            int startPos = beginSizedField(out, fieldId);
            parcelable.writeToParcel(out, flags);
            finishSizedField(out, startPos);
        }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeFieldHeader(parcel, fieldId, 0);
            }
            return;
        }
        int beginField = beginSizedField(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishSizedField(parcel, beginField);
    }

    public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                writeFieldHeader(parcel, fieldId, 0);
            }
            return;
        }
        int beginField = beginSizedField(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishSizedField(parcel, beginField);
    }

    public static void writeStringArray(Parcel parcel, int fieldId, String[] strings, boolean writeNull) {
        if (strings == null) {
            if (writeNull) {
                writeFieldHeader(parcel, fieldId, 0);
            }
            return;
        }
        int beginField = beginSizedField(parcel, fieldId);
        parcel.writeStringArray(strings);
        finishSizedField(parcel, beginField);
    }

    /**
     * Writes a count followed by raw ints, the layout that readIntegerList expects. A null element
     * in the list fails on intValue.
     */
    public static void writeIntegerList(Parcel parcel, int fieldId, List<Integer> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeFieldHeader(parcel, fieldId, 0);
            }
            return;
        }
        int beginField = beginSizedField(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeInt(list.get(i).intValue());
        }
        finishSizedField(parcel, beginField);
    }

    /**
     * Produces the count-then-framed-items layout that readParcelArray decodes, passing flags
     * through to each element.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] items, int flags, boolean writeNull) {
        if (items == null) {
            if (writeNull) {
                writeFieldHeader(parcel, fieldId, 0);
            }
            return;
        }
        int beginField = beginSizedField(parcel, fieldId);
        int length = items.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = items[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableItem(parcel, parcelable, flags);
            }
        }
        finishSizedField(parcel, beginField);
    }

    /**
     * Writes a 1 as a placeholder, lets the item serialize itself, then overwrites the placeholder
     * with the byte length of the item. For example, 24 bytes written gives 24, which
     * readParcelArray uses as the element's length.
     */
    public static <T extends Parcelable> void writeParcelableItem(Parcel parcel, T item, int flags) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    /**
     * Appends the whole of p, from offset 0 to its data size, regardless of p's current position,
     * so readParcel gets back exactly those bytes.
     */
    public static void writeParcel(Parcel out, int fieldId, Parcel p, boolean writeNull) {
        if (p == null) {
                if (writeNull) {
                    writeFieldHeader(out, fieldId, 0);
                }
                return;
            }
            int startPos = beginSizedField(out, fieldId);
            out.appendFrom(p, 0, p.dataSize());
            finishSizedField(out, startPos);
        }
}
