/*
 * Rebuilds a ConnectionResult from a field-tagged parcel. It reads the object's end bound, loops
 * over field headers, routes fields 1 to 4 into locals and skips any other id. It then checks the
 * read against that bound and constructs the result. newArray supplies typed arrays to the
 * Parcelable machinery.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 Creator that reads a ConnectionResult from a parcel.
*/
public final class ConnectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This value is the upper bound for the loop below; fields are read until the data
        // position reaches it.
        int startPosition = FieldParcelReader.readObjectEnd(parcel);

        // Defaults hold for absent fields: a parcel with only fields 2 and 4 gives version 0 and a
        // null PendingIntent.
        int versionCode = 0;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String errorDetails = null;

        // Field order on the wire does not matter, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < startPosition) {
            int flagsAndField = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(flagsAndField);
            switch (fieldId) {
                case 1:
                    versionCode = FieldParcelReader.readInt(parcel, flagsAndField);
                    break;
                case 2:
                    statusCode = FieldParcelReader.readInt(parcel, flagsAndField);
                    break;
                case 3:
                    pendingIntent = FieldParcelReader.readParcelable(parcel, flagsAndField, PendingIntent.CREATOR);
                    break;
                case 4:
                    errorDetails = FieldParcelReader.readString(parcel, flagsAndField);
                    break;
                default:
                    // Unknown ids are stepped over, not rejected, so extra fields from a newer
                    // writer still parse.
                    FieldParcelReader.skipField(parcel, flagsAndField);
                    break;
            }
        }

        FieldParcelReader.enforceFullRead(parcel, startPosition);

        return new ConnectionResult(versionCode, statusCode, pendingIntent, errorDetails);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
