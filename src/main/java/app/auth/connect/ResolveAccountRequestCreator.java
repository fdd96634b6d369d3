package app.auth.connect;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;

import app.auth.connect.parcel.ParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the end position of the object. Fields are read until the parcel reaches it.
        int size = ParcelReader.readObjectEnd(parcel);
        Account account = null;
        int versionCode = 0;
        GoogleSignInAccount signInAccount = null;
        // Unlike the optional Integer fields elsewhere, this is a primitive, so an absent field 3
        // reads as 0.
        int sessionId = 0;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Field ids map as 1 version, 2 account, 3 sessionId, 4 signInAccount. Any other id is
            // skipped.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        } else {
                            signInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            continue;
                        }
                    } else {
                        sessionId = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                } else {
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
            } else {
                // Field 1 falls through to the end of the loop body, the same as a continue.
                versionCode = ParcelReader.readInt(parcel, header);
            }
        }
        // This checks that the reader consumed the object exactly up to its end.
        ParcelReader.enforceFullRead(parcel, size);
        return new ResolveAccountRequest(versionCode, account, sessionId, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
