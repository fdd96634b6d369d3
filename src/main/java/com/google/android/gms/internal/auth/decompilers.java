/*
 * Parcelable creator for zzad: reads id 1 as an int and id 2 as a string from the tagged fields,
 * then builds zzad(code, responseMessage).
 */
package com.google.android.gms.internal.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzad;

public final class decompilers implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        int code = 0;
        String responseMessage = null;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = FieldParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                FieldParcelReader.skipField(parcel, header);
            } else {
                responseMessage = FieldParcelReader.readString(parcel, header);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzad(code, responseMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
