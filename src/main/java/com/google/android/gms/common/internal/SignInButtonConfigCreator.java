/*
 * Rebuilds a SignInButtonConfig from a parcel from three ints in fields 1 to 3 and a Scope array
 * in field 4, which may appear in any order before the object's end position.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonConfig;

/**
 * Creates {@link SignInButtonConfig} instances from a {@link Parcel}.
 */
public final class SignInButtonConfigCreator implements Parcelable.Creator{
    @Override
    public final Object[] newArray(int i) {
        return new SignInButtonConfig[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        Scope[] scopeArr = null;
        // The end position bounds the loop, and a field header is read only while the parcel
        // position is still before it.
        int validateObjectHeader = FieldParcelReader.readObjectEnd(parcel);
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    i3 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    i2 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 3:
                    i = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 4:
                    scopeArr = FieldParcelReader.readTypedArray(parcel, readObjectHeader, Scope.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped, so an extra field does not stop decoding.
                    FieldParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, validateObjectHeader);
        // Field 1 (i3) is the first argument and field 3 (i) the third; missing ints stay 0 and a
        // missing scope array stays null.
        return new SignInButtonConfig(i3, i2, i, scopeArr);
    }
}
