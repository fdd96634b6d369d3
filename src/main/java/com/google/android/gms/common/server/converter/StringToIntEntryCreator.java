/*
 * Rebuilds one StringToIntConverter.zaa entry from a parcel: field 1 is version, field 2 the
 * String key and field 3 the int value. They are read in whatever order the headers give until the
 * end position, then enforceFullRead is called with that end and the three values go to the
 * constructor.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class StringToIntEntryCreator implements Parcelable.Creator {
    public StringToIntEntryCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        int version = 0;
        String key = null;
        int value = 0;

        // Missing fields keep their defaults, so an entry with no field 3 gets value 0 and one
        // with no field 2 gets a null key.
        while(parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    key = FieldParcelReader.readString(parcel, header);
                    break;
                case 3:
                    value = FieldParcelReader.readInt(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
            }
        }

        FieldParcelReader.enforceFullRead(parcel, end);
        return new StringToIntConverter.zaa(version, key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter.zaa[size];
    }
}
