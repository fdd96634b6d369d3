/*
 * Rebuilds a ResolveAccountRequest from a tagged-field Parcel. It loops over field headers up to
 * the object's recorded end, maps ids 1 to 4 to version, account, session id and sign-in account,
 * skips other ids, and checks that reading ended at the end position.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = FieldParcelReader.readObjectEnd(parcel);
        Account account = null;
        int versionCode = 0;
        GoogleSignInAccount signInAccount = null;
        // A primitive int, so a missing field 3 gives 0 rather than null.
        int sessionId = 0;
        while (parcel.dataPosition() < size) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            // The nested ifs act as a switch on fieldId, tested in the order 1, 2, 3, 4. For
            // example, id 7 fails every test and is skipped by its header length.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            FieldParcelReader.skipField(parcel, header);
                            continue;
                        } else {
                            signInAccount = FieldParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            continue;
                        }
                    } else {
                        sessionId = FieldParcelReader.readInt(parcel, header);
                        continue;
                    }
                } else {
                    account = FieldParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
            } else {
                // This branch has no continue, but it falls through to the end of the loop body,
                // which has the same effect.
                versionCode = FieldParcelReader.readInt(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at the end position.
        FieldParcelReader.enforceFullRead(parcel, size);
        return new ResolveAccountRequest(versionCode, account, sessionId, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested length with every entry null.
        return new ResolveAccountRequest[size];
    }
}
