/*
 * Rebuilds a zzr from a field-tagged parcel. Only field 1 is read, as an int, and every other
 * field id is skipped until the object's end position.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzr;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class IntResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        int i = 0;
        // If field 1 is absent the value stays 0, and if it appears twice the last occurrence
        // wins.
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            if (FieldParcelReader.getFieldId(header) != 1) {
                FieldParcelReader.skipField(parcel, header);
            } else {
                i = FieldParcelReader.readInt(parcel, header);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzr(i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
