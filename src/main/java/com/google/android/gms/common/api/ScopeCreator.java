/*
 * Rebuilds a Scope from a field-tagged parcel. It reads fields up to the object's end bound, keeps
 * field 1 as an int and field 2 as the scope string, and skips all others.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 Creator that reads a Scope from a parcel.
*/
public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startPosition = FieldParcelReader.readObjectEnd(parcel);

        // Absent fields keep these defaults, so a parcel with only field 2 yields clientId 0.
        // Without field 2, the string passed to Scope is null.
        int clientId = 0;
        String scope = null;

        while (parcel.dataPosition() < startPosition) {
            int flagsAndField = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(flagsAndField);
            switch (fieldId) {
                case 1:
                    clientId = FieldParcelReader.readInt(parcel, flagsAndField);
                    break;
                case 2:
                    scope = FieldParcelReader.readString(parcel, flagsAndField);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, and a repeated id simply overwrites
                    // the earlier value.
                    FieldParcelReader.skipField(parcel, flagsAndField);
                    break;
            }
        }

        FieldParcelReader.enforceFullRead(parcel, startPosition);

        return new Scope(clientId, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
