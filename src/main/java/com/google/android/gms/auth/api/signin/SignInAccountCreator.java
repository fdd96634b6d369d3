/*
 * Rebuilds a SignInAccount from a field-tagged parcel. Only field ids 4, 7 and 8 are read, and
 * every other id is skipped. The object is built once the payload has been read through to its
 * end.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

import static app.common.data.parcel.safe.field.io.FieldParcelReader.enforceFullRead;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.getFieldId;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectEnd;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectHeader;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readParcelable;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readString;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.skipField;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = readObjectEnd(parcel);
        // Unlike the other readers, the two strings start as empty strings rather than null. An
        // absent field 4 or 8 therefore never yields null.
        String id = "";
        String idToken = "";
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = readObjectHeader(parcel);
            switch (getFieldId(header)) {
                case 4:
                    id = readString(parcel, header);
                    break;
                case 7:
                    // The nested account is decoded by GoogleSignInAccount.CREATOR and stays null
                    // when field 7 is missing.
                    googleSignInAccount = readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    idToken = readString(parcel, header);
                    break;
                // Ids 1 to 3, 5, 6 and all others are skipped by their header.
                default:
                    skipField(parcel, header);
                    break;
            }
        }
        enforceFullRead(parcel, end);
        // Arguments map as id from field 4, account from field 7, token from field 8.
        return new SignInAccount(id, googleSignInAccount, idToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }
}
