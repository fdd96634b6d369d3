/*
 * Rebuilds a zzatt from a parcel in a field-tagged layout. It reads the object's end position,
 * then loops over field headers, taking field 1 as an int and fields 2 and 3 as strings. newArray
 * makes typed arrays for the Parcelable machinery.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzatt;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 and null.
        int i = 0;
        int readObjectEnd = FieldParcelReader.readObjectEnd(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < readObjectEnd) {
            int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(readObjectHeader);
            if (fieldId == 1) {
                i = FieldParcelReader.readInt(parcel, readObjectHeader);
            } else if (fieldId == 2) {
                str = FieldParcelReader.readString(parcel, readObjectHeader);
            } else if (fieldId != 3) {
                // Unknown field ids are skipped, so parcels carrying extra fields still read.
                FieldParcelReader.skipField(parcel, readObjectHeader);
            } else {
                str2 = FieldParcelReader.readString(parcel, readObjectHeader);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, readObjectEnd);
        return new zzatt(i, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzatt[i];
    }
}
