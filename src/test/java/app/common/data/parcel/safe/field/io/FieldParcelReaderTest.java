/*
 * Checks the field reader against bytes laid down by FieldParcelWriter. A sized field takes its
 * length from the int after its header, so skipField can jump straight to the next field.
 * Malformed input raises ParcelReadException: a leading header that is not an object, an object
 * size past the data end, an int field of the wrong size, and a read that stopped short of the
 * end.
 */
package app.common.data.parcel.safe.field.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reader's header and size rules the creators rest on. */
@RunWith(RobolectricTestRunner.class)
public class FieldParcelReaderTest {

    @Test
    public void longFormSizeIsReadFromTheNextIntAndSkipped() {
        Parcel p = Parcel.obtain();
        // beginSizedField returns a position that finishSizedField uses to fill in the size once
        // both payload ints are written, so the payload must be written between the two calls.
        int field = FieldParcelWriter.beginSizedField(p, 9);
        p.writeInt(1);
        p.writeInt(2);
        FieldParcelWriter.finishSizedField(p, field);
        FieldParcelWriter.writeInt(p, 3, 42);
        // Writing leaves the position at the data end, so every read below needs this rewind to 0
        // first.
        p.setDataPosition(0);
        int header = FieldParcelReader.readObjectHeader(p);
        assertEquals(9, FieldParcelReader.getFieldId(header));
        // Skipping by the stored size must land exactly on field 3's header; a size off by any
        // amount would make the next header read payload bytes.
        FieldParcelReader.skipField(p, header);
        int next = FieldParcelReader.readObjectHeader(p);
        assertEquals(3, FieldParcelReader.getFieldId(next));
        assertEquals(42, FieldParcelReader.readInt(p, next));
    }

    @Test
    public void badHeadersAndSizesAreRefused() {
        Parcel notObject = Parcel.obtain();
        FieldParcelWriter.writeInt(notObject, 1, 5);
        notObject.setDataPosition(0);
        // readObjectEnd expects an object header at the start, and a plain int field there is
        // refused.
        assertThrows(FieldParcelReader.ParcelReadException.class, () -> FieldParcelReader.readObjectEnd(notObject));

        // An object header claiming more bytes than the parcel holds.
        Parcel tooLong = Parcel.obtain();
        FieldParcelWriter.writeFieldHeader(tooLong, 20293, 400);
        tooLong.writeInt(0);
        tooLong.setDataPosition(0);
        assertThrows(FieldParcelReader.ParcelReadException.class, () -> FieldParcelReader.readObjectEnd(tooLong));

        // An int field whose size is not 4.
        Parcel wrongSize = Parcel.obtain();
        FieldParcelWriter.writeLong(wrongSize, 1, 7L);
        wrongSize.setDataPosition(0);
        int header = FieldParcelReader.readObjectHeader(wrongSize);
        assertThrows(FieldParcelReader.ParcelReadException.class, () -> FieldParcelReader.readInt(wrongSize, header));

        Parcel stopped = Parcel.obtain();
        stopped.writeInt(1);
        stopped.setDataPosition(0);
        // The position is still 0 while the expected end is 4, so the read counts as incomplete.
        assertThrows(FieldParcelReader.ParcelReadException.class, () -> FieldParcelReader.enforceFullRead(stopped, 4));
    }
}
