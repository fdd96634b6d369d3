/*
 * Rebuilds a ResolveAccountResponse from a field-tagged parcel. It reads the object's end
 * position, then decodes field headers until it reaches that position. Field 1 is an int, field 2
 * a binder, field 3 a ConnectionResult built by its CREATOR, and fields 4 and 5 are booleans. Any
 * other id is skipped, so unknown fields are passed over without breaking the decode.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        int i = 0;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        // Any field that is absent from the parcel keeps its default: 0, null, null, false and
        // false.
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
            // Fields may arrive in any order, and a repeated id overwrites the earlier value.
            switch (FieldParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    i = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    iBinder = FieldParcelReader.readIBinder(parcel, readObjectHeader);
                    break;
                case 3:
                    connectionResult = FieldParcelReader.readParcelable(parcel, readObjectHeader, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 5:
                    secondFlag = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        // The arguments follow field ids 1 to 5 in order, so each field id matches its constructor
        // position.
        return new ResolveAccountResponse(i, iBinder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
