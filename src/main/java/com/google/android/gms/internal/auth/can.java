/*
 * Parcelable creator that rebuilds a zzv from a field-tagged parcel. It reads an int under id 1
 * and a string under id 2, in whatever order the parcel holds them, and passes them to the zzv
 * constructor as (code, packageName).
 */
package com.google.android.gms.internal.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzv;

public final class can implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        // Defaults stay when a field is absent: 0 for id 1 and null for id 2. A repeated id keeps
        // its last value.
        int code = 0;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = FieldParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                FieldParcelReader.skipField(parcel, header);
            } else {
                packageName = FieldParcelReader.readString(parcel, header);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzv(code, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzv[size];
    }
}
