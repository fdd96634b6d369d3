/*
 * Decodes a parcel into a CredentialRequest. It holds three booleans (fields 1, 5 and 8), a string
 * array (2), two CredentialPickerConfig objects (3 and 4), two strings (6 and 7) and an int under
 * id 1000. Both configs are rebuilt through the same CredentialPickerConfig.CREATOR and differ
 * only by the id they arrive under. The header loop stops at the object's end offset, unknown ids
 * are skipped, and the read is checked against that offset before construction.
 */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 * Builds a {@link CredentialRequest} from the numbered fields of a parcel.
 */
public final class CredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        String[] stringArray = null;
        CredentialPickerConfig firstConfig = null;
        CredentialPickerConfig secondConfig = null;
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
                    firstFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    stringArray = FieldParcelReader.readStringArray(parcel, header);
                    break;
                case 3:
                    // Fields 3 and 4 share one reader, so swapping their ids in the parcel swaps
                    // firstConfig and secondConfig without any error.
                    firstConfig = FieldParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 4:
                    secondConfig = FieldParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 5:
                    secondFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstString = FieldParcelReader.readString(parcel, header);
                    break;
                case 7:
                    secondString = FieldParcelReader.readString(parcel, header);
                    break;
                case 8:
                    thirdFlag = FieldParcelReader.readBoolean(parcel, header);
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
        // The int from id 1000 leads the argument list, followed by the values in id order 1 to 8;
        // absent configs and strings stay null, and absent flags stay false.
        return new CredentialRequest(intValue, firstFlag, stringArray, firstConfig, secondConfig, secondFlag, firstString, secondString, thirdFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialRequest[i];
    }
}
