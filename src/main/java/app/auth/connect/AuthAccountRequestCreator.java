package app.auth.connect;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;

import app.auth.connect.parcel.ParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the absolute end position of the object, not its length. The loop reads fields
        // until dataPosition reaches it.
        int size = ParcelReader.readObjectEnd(parcel);
        IBinder binder = null;
        Scope[] scopes = null;
        // Boxed Integers stay null when the field is absent, which keeps absent distinct from 0.
        Integer sessionId = null;
        Integer otherId = null;
        Account account = null;
        // This stays 0 if field 1 is missing.
        int versionCode = 0;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    binder = ParcelReader.readIBinder(parcel, header);
                    continue;
                case 3:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case 4:
                    sessionId = ParcelReader.readIntegerObject(parcel, header);
                    continue;
                case 5:
                    otherId = ParcelReader.readIntegerObject(parcel, header);
                    continue;
                case 6:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                default:
                    // Unknown field ids are skipped by their encoded size, so new fields do not
                    // break parsing.
                    ParcelReader.skipField(parcel, header);
                    continue;
            }
        }
        // This checks that reading stopped exactly at the object end.
        ParcelReader.enforceFullRead(parcel, size);
        return new AuthAccountRequest(versionCode, binder, scopes, sessionId, otherId, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountRequest[size];
    }
}
