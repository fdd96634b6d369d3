/*
 * Rebuilds an AccountChangeEventsRequest from a safe parcel. It reads the object's end, then walks
 * field headers until that end: ids 1 and 2 are ints, 3 a string, 4 an Account built by
 * Account.CREATOR, and any other id is skipped. Ids missing from the parcel leave their locals at
 * 0 or null.
 */
package com.google.android.gms.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;

public final class Decent implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        Account account = null;
        String type = null;
        int version = 0;
        int cacheId = 0;
        // If an id occurs twice, the later read overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    version = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    cacheId = FieldParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    type = FieldParcelReader.readString(parcel, header);
                    break;
                case 4:
                    account = FieldParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                // Skipping an unknown id by its header lets a parcel with extra fields still be
                // read.
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        // The constructor takes the ids in order 1 to 4.
        return new AccountChangeEventsRequest(version, cacheId, type, account);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives an AccountChangeEventsRequest[] behind the Object[] type.
        return new AccountChangeEventsRequest[size];
    }

}
