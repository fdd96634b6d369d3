/*
 * Parcelable creator for zzah. It reads id 1 as an int, id 2 as a string and id 3 as a
 * PendingIntent through PendingIntent.CREATOR, in any order, and passes them as zzah(code,
 * packageName, resolution).
 */
package com.google.android.gms.internal.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzah;

public final class simpler implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        // The locals are declared out of id order; only the constructor call fixes the argument
        // order. An absent field leaves null or 0.
        String packageName = null;
        int code = 0;
        PendingIntent resolution = null;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = FieldParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                packageName = FieldParcelReader.readString(parcel, header);
            } else if (fieldId != 3) {
                FieldParcelReader.skipField(parcel, header);
            } else {
                resolution = FieldParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzah(code, packageName, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzah[size];
    }
}
