/*
 * Decodes a parcel into a CredentialPickerConfig from three booleans (fields 1 to 3) and two ints
 * (fields 4 and 1000), read by a header loop bounded by the object's end offset. Other ids are
 * skipped, and the read is checked against that offset before the values are passed on.
 */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 * Builds a {@link CredentialPickerConfig} from the numbered fields of a parcel.
 */
public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    firstFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    secondFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    thirdFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondInt = FieldParcelReader.readInt(parcel, header);
                    break;
                // Id 1000 does not follow on from 1 to 4 but is matched like any other id. Its int
                // becomes the first constructor argument, ahead of the three flags and the int
                // from field 4.
                case 1000:
                    firstInt = FieldParcelReader.readInt(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, client);
        // Missing fields default to false and 0, so a parcel with only field 4 set to 2 yields (0,
        // false, false, false, 2).
        return new CredentialPickerConfig(firstInt, firstFlag, secondFlag, thirdFlag, secondInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialPickerConfig[i];
    }
}
