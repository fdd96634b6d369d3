/*
 * Rebuilds a GetServiceRequest from a parcel by reading tagged fields until the object's end
 * position and passing them to its constructor. Each field id fills one local, ids with no case
 * (9, for example) are skipped, and a repeated id keeps the last value read. newArray only
 * allocates typed arrays for the Parcelable machinery.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;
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

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals start at zero, false or null, and the request receives that value for any field
        // the parcel leaves out.
        int i = 0;
        Feature[] featureArr = null;
        int validateObjectHeader = FieldParcelReader.readObjectEnd(parcel);
        boolean z = false;
        Feature[] featureArr2 = null;
        Account account = null;
        Bundle bundle = null;
        Scope[] scopeArr = null;
        IBinder iBinder = null;
        String str = null;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    i = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    // Field 2 lands in i4 and field 3 in i3; the constructor call takes i, i4, i3,
                    // so its arguments still follow field order 1, 2, 3.
                    i4 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 3:
                    i3 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 4:
                    str = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 5:
                    iBinder = FieldParcelReader.readIBinder(parcel, readObjectHeader);
                    break;
                case 6:
                    scopeArr = FieldParcelReader.readTypedArray(parcel, readObjectHeader, Scope.CREATOR);
                    break;
                case 7:
                    bundle = FieldParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 8:
                    account = FieldParcelReader.readParcelable(parcel, readObjectHeader, Account.CREATOR);
                    break;
                case 10:
                    // Field 10 is passed before field 11, as the ninth and tenth constructor
                    // arguments.
                    featureArr2 = FieldParcelReader.readTypedArray(parcel, readObjectHeader, Feature.CREATOR);
                    break;
                case 11:
                    featureArr = FieldParcelReader.readTypedArray(parcel, readObjectHeader, Feature.CREATOR);
                    break;
                case 12:
                    z = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, validateObjectHeader);
        // Arguments follow field ids 1 to 8, then 10, 11 and 12; for example, a parcel holding
        // only field 12 yields zeros and nulls with the boolean set.
        return new GetServiceRequest(i, i4, i3, str, iBinder, scopeArr, bundle, account, featureArr2, featureArr, z);
    }
}
