/*
 * Rebuilds a zaa from a parcel to meet the Parcelable creator contract. createFromParcel walks
 * tagged fields up to the end position it reads first, taking field 1 as version and field 2 as a
 * StringToIntConverter read through that class's CREATOR. newArray supplies typed zaa arrays.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class ConverterWrapperCreator implements Parcelable.Creator {
    public ConverterWrapperCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        int version = 0;
        StringToIntConverter converter = null;

        // Fields may arrive in any order. An id seen twice keeps its last value, and a field that
        // never appears leaves version at 0 or converter null.
        while(parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    converter = FieldParcelReader.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
            }
        }

        FieldParcelReader.enforceFullRead(parcel, end);
        return new zaa(version, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
