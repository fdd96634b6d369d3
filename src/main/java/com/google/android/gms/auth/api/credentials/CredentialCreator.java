/*
 * Decodes a parcel into a Credential. It takes strings from fields 1, 2, 5, 6, 9 and 10, a Uri
 * from field 3, and a list of IdToken from field 4, with the Uri and the tokens rebuilt through
 * their CREATOR objects. The loop reads headers until the object's end offset and stores each
 * value by id, so the order of fields in the parcel does not matter. Ids with no case fall through
 * to the skip branch and are consumed without being kept, and the read is checked against the end
 * offset before the Credential is built.
 */
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import java.util.ArrayList;

/**
 * Builds a {@link Credential} from the numbered fields of a parcel; fields 7 and 8 are not read.
 */
public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        String firstString = null;
        String secondString = null;
        Uri uri = null;
        ArrayList<IdToken> arrayList = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        String sixthString = null;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    firstString = FieldParcelReader.readString(parcel, header);
                    break;
                case 2:
                    secondString = FieldParcelReader.readString(parcel, header);
                    break;
                case 3:
                    uri = FieldParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    arrayList = FieldParcelReader.readTypedArrayList(parcel, header, IdToken.CREATOR);
                    break;
                case 5:
                    thirdString = FieldParcelReader.readString(parcel, header);
                    break;
                case 6:
                    fourthString = FieldParcelReader.readString(parcel, header);
                    break;
                // The ids jump from 6 to 9 here, so fifthString and sixthString come from ids 9
                // and 10 and are passed to the constructor right after the strings from ids 5 and
                // 6.
                case 9:
                    fifthString = FieldParcelReader.readString(parcel, header);
                    break;
                case 10:
                    sixthString = FieldParcelReader.readString(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, client);
        // Absent fields leave null in their slot, so a parcel with only field 1 yields a
        // Credential with seven null arguments.
        return new Credential(firstString, secondString, uri, arrayList, thirdString, fourthString, fifthString, sixthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credential[i];
    }
}
