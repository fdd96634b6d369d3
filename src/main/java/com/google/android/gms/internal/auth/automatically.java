/*
 * Decodes one parcel object into a zzaf by looping over its fields up to the end position taken
 * from the header, then checking that the read finished exactly there.
 */
package com.google.android.gms.internal.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaf;

public final class automatically implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 1 is an int code, 2 a string, 3 a byte array; unknown ids go to public__2.
        int end = FieldParcelReader.readObjectEnd(parcel);
        String errorMessage = null;
        int code = 0;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            // The chain tests ids 1 and 2 first, so only id 3 reaches the else and the byte-array
            // read; any other id, such as 4, is skipped using the size in its header.
            if (fieldId == 1) {
                code = FieldParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                errorMessage = FieldParcelReader.readString(parcel, header);
            } else if (fieldId != 3) {
                FieldParcelReader.skipField(parcel, header);
            } else {
                payload = FieldParcelReader.readByteArray(parcel, header);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        // Argument order is code, message, payload; fields never sent stay 0 or null.
        return new zzaf(code, errorMessage, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator needs this to build typed arrays when a parcel holds several of these
        // objects.
        return new zzaf[size];
    }
}
