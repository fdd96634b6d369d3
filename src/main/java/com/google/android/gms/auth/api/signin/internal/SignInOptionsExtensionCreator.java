/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a parcel of tagged fields. It first reads
 * the object's end position, then loops over field headers, keeping the ints from fields 1 and 2
 * and the Bundle from field 3 and skipping unknown ids. A field that never appears keeps its
 * default: 0, 0 and null. newArray supplies typed arrays for reading arrays from a parcel.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int annotatedExtensionTag = 0;
        int value = FieldParcelReader.readObjectEnd(parcel);
        Bundle args = null;
        int existingValue = 0;
        while (parcel.dataPosition() < value) {
            int key = FieldParcelReader.readObjectHeader(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (FieldParcelReader.getFieldId(key)) {
                case 1:
                    annotatedExtensionTag = FieldParcelReader.readInt(parcel, key);
                    break;
                case 2:
                    existingValue = FieldParcelReader.readInt(parcel, key);
                    break;
                case 3:
                    args = FieldParcelReader.readBundle(parcel, key);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, key);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, value);
        return new GoogleSignInOptionsExtensionParcelable(annotatedExtensionTag, existingValue, args);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
