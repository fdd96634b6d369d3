/*
 * Rebuilds an AuthAccountRequest from a Parcel written as tagged fields. It reads where the object
 * ends, then loops reading one header per field and dispatches on the field id to fill local
 * values. Unknown ids are skipped. After the loop it checks that reading stopped at the end before
 * calling the constructor.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value is compared with dataPosition, so it is an absolute end position in the
        // parcel, not a length.
        int size = FieldParcelReader.readObjectEnd(parcel);
        IBinder binder = null;
        Scope[] scopes = null;
        // Integer objects are used so that a field missing from the parcel stays null, which is
        // different from zero.
        Integer sessionId = null;
        Integer otherId = null;
        Account account = null;
        // Stays 0 if field 1 never appears.
        int versionCode = 0;
        while (parcel.dataPosition() < size) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            // Fields may arrive in any order, and a repeated id overwrites the earlier value. For
            // example, ids 1, 3, 1 leave versionCode set from the second field 1.
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = FieldParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    binder = FieldParcelReader.readIBinder(parcel, header);
                    continue;
                case 3:
                    scopes = FieldParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case 4:
                    sessionId = FieldParcelReader.readIntegerObject(parcel, header);
                    continue;
                case 5:
                    otherId = FieldParcelReader.readIntegerObject(parcel, header);
                    continue;
                case 6:
                    account = FieldParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                default:
                    // Skipping the field by the length in its header puts the position at the next
                    // header, so ids this reader doesn't map don't break the loop.
                    FieldParcelReader.skipField(parcel, header);
                    continue;
            }
        }
        // Confirms the loop ended exactly at the recorded end position.
        FieldParcelReader.enforceFullRead(parcel, size);
        return new AuthAccountRequest(versionCode, binder, scopes, sessionId, otherId, account);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates a typed array whose entries all start as null.
        return new AuthAccountRequest[size];
    }
}
