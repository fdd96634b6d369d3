/*
 * Rebuilds a Status from a field-tagged parcel. It reads fields until the object's end bound,
 * stores the known ids in locals and skips the rest. It then passes the locals to the Status
 * constructor.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 Creator that reads a Status from a parcel.
 Field 1000 holds the version code; fields 1, 2 and 3 hold status code, message and pending intent.
*/
public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startPosition = FieldParcelReader.readObjectEnd(parcel);

        // Defaults for absent fields: a parcel with only field 1, set to 16, gives Status(0, 16,
        // null, null).
        int versionCode = 0;
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;

        while (parcel.dataPosition() < startPosition) {
            int flagsAndField = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(flagsAndField);
            switch (fieldId) {
                case 1:
                    statusCode = FieldParcelReader.readInt(parcel, flagsAndField);
                    break;
                case 2:
                    statusMessage = FieldParcelReader.readString(parcel, flagsAndField);
                    break;
                case 3:
                    pendingIntent = FieldParcelReader.readParcelable(parcel, flagsAndField, PendingIntent.CREATOR);
                    break;
                // The version id is matched like any other id, so it may appear before or after
                // fields 1 to 3.
                case 1000:
                    versionCode = FieldParcelReader.readInt(parcel, flagsAndField);
                    break;
                default:
                    // As the last case, this needs no break; unknown ids are skipped and a
                    // repeated id overwrites the earlier value.
                    FieldParcelReader.skipField(parcel, flagsAndField);
            }
        }

        FieldParcelReader.enforceFullRead(parcel, startPosition);

        // Constructor order differs from the field ids: version (1000) comes first, then fields 1,
        // 2 and 3.
        return new Status(versionCode, statusCode, statusMessage, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
