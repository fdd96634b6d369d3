package app.auth.connect;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.connect.safeparcel.SafeParcelReader;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Creates {@link GetServiceRequest} instances from a {@link Parcel}.
 */
public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }

    /**
     * Field 9 has no case, so it is skipped like any unknown id. Fields 10 and 11 are both Feature
     * arrays but go to different constructor positions, so keep them apart.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        Feature[] featureArr = null;
        int validateObjectHeader = SafeParcelReader.readObjectEnd(parcel);
        boolean z = false;
        Feature[] featureArr2 = null;
        Account account = null;
        Bundle bundle = null;
        Scope[] scopeArr = null;
        IBinder iBinder = null;
        String str = null;
        // When their field is absent, ints default to 0, objects to null and the flag to false.
        int i3 = 0;
        int i4 = 0;
        // Fields may arrive in any order. If an id repeats, its last occurrence wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = SafeParcelReader.readObjectHeader(parcel);
            switch (SafeParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    i4 = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 4:
                    str = SafeParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, readObjectHeader);
                    break;
                case 6:
                    scopeArr = SafeParcelReader.readTypedArray(parcel, readObjectHeader, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 8:
                    account = SafeParcelReader.readParcelable(parcel, readObjectHeader, Account.CREATOR);
                    break;
                case 10:
                    featureArr2 = SafeParcelReader.readTypedArray(parcel, readObjectHeader, Feature.CREATOR);
                    break;
                case 11:
                    featureArr = SafeParcelReader.readTypedArray(parcel, readObjectHeader, Feature.CREATOR);
                    break;
                case 12:
                    z = SafeParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        SafeParcelReader.enforceFullRead(parcel, validateObjectHeader);
        // Arguments follow field order 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12. Note that i4 holds
        // field 2 and i3 holds field 3.
        return new GetServiceRequest(i, i4, i3, str, iBinder, scopeArr, bundle, account, featureArr2, featureArr, z);
    }
}
