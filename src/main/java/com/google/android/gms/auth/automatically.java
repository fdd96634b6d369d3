/*
 * Rebuilds a TokenData from a safe parcel, walking field headers up to the object's end. It reads
 * seven ids: 1 an int, 2 and 7 strings, 3 a boxed long, 4 and 5 booleans, 6 a string list. Any
 * other id is skipped. The values then go to the constructor in id order.
 */
package com.google.android.gms.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;

import java.util.ArrayList;

public final class automatically implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        String text = null;
        // Boxed, so a parcel without id 3 passes null to the constructor rather than 0.
        Long longValue = null;
        // Stays null, not an empty list, when id 6 is absent.
        ArrayList<String> arrayList = null;
        String extraText = null;
        // The int from id 1; it stays 0 when that id is absent.
        int i = 0;
        // Both flags stay false unless ids 4 and 5 are present.
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    i = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = FieldParcelReader.readString(parcel, header);
                    break;
                case 3:
                    longValue = FieldParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    firstFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    arrayList = FieldParcelReader.readStringList(parcel, header);
                    break;
                case 7:
                    extraText = FieldParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so the loop still
                    // reaches end.
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs once the loop has moved the cursor to or past end.
        FieldParcelReader.enforceFullRead(parcel, end);
        return new TokenData(i, text, longValue, firstFlag, secondFlag, arrayList, extraText);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives a TokenData[] behind the Object[] type.
        return new TokenData[i];
    }
}
