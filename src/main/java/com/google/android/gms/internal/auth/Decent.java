/*
 * Rebuilds a three-field object from a parcel, reading fields in whatever order they arrive until
 * the object's end, then passing them to the constructor as code, message and the second int.
 */
package com.google.android.gms.internal.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzab;

public final class Decent implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields 1 and 3 are ints, field 2 a string; unknown ids go to public__2.
        int end = FieldParcelReader.readObjectEnd(parcel);
        int code = 0;
        String errorMessage = null;
        int t = 0;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            // An id of 3 fails both earlier tests and reaches the final else; a parcel with field
            // 3 then field 1 sets t and then code, giving the same result as the reverse order.
            if (fieldId == 1) {
                code = FieldParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                errorMessage = FieldParcelReader.readString(parcel, header);
            } else if (fieldId != 3) {
                FieldParcelReader.skipField(parcel, header);
            } else {
                t = FieldParcelReader.readInt(parcel, header);
            }
        }
        // Absent fields leave 0 or null, and a repeated id keeps its last value.
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzab(code, errorMessage, t);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
