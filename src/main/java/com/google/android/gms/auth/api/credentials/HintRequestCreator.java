/*
 * Decodes a parcel into a HintRequest from a CredentialPickerConfig (field 1), three booleans (2,
 * 3 and 5), a string array (4), two strings (6 and 7) and an int under id 1000. A header loop
 * bounded by the object's end offset stores each value by id and skips any other id. The read is
 * then checked against that offset before the constructor is called.
 */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 * Builds a {@link HintRequest} from the numbered fields of a parcel.
 */
public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        CredentialPickerConfig credentialPickerConfig = null;
        String[] stringArray = null;
        String firstString = null;
        String secondString = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    // The nested config is decoded through CredentialPickerConfig.CREATOR as this
                    // single field, so its inner fields are consumed by that call and not by this
                    // switch.
                    credentialPickerConfig = FieldParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    stringArray = FieldParcelReader.readStringArray(parcel, header);
                    break;
                case 5:
                    thirdFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstString = FieldParcelReader.readString(parcel, header);
                    break;
                case 7:
                    secondString = FieldParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    intValue = FieldParcelReader.readInt(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, client);
        // The int from id 1000 comes first, and the rest follow ids 1 to 7; for example, a parcel
        // with only field 3 set to true yields (0, null, false, true, null, false, null, null).
        return new HintRequest(intValue, credentialPickerConfig, firstFlag, secondFlag, stringArray, thirdFlag, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HintRequest[i];
    }
}
