/*
 * Rebuilds a StringToIntConverter from a parcel. createFromParcel reads the end position, then
 * loops over field headers, taking field 1 as version and field 2 as a typed list of
 * StringToIntConverter.zaa entries built by their CREATOR, and passes both to the constructor.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    public StringToIntConverterCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        int version = 0;
        ArrayList entries = null;

        while(parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The whole list is read in one call. If field 2 never appears, entries stays
                    // null and is passed on as null rather than as an empty list.
                    entries = FieldParcelReader.readTypedArrayList(parcel, header, StringToIntConverter.zaa.CREATOR);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
            }
        }

        FieldParcelReader.enforceFullRead(parcel, end);
        return new StringToIntConverter(version, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
