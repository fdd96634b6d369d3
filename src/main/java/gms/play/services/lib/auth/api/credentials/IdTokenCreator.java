/*
 * Decodes a parcel into an IdToken by reading headers until the object's end offset, taking
 * strings from fields 1 and 2 and skipping any other id. The read is checked against the end
 * offset before the two strings are passed on in id order.
 */
package gms.play.services.lib.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 * Builds an {@link IdToken} from the numbered fields of a parcel.
 */
public final class IdTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    firstString = FieldParcelReader.readString(parcel, header);
                    break;
                case 2:
                    secondString = FieldParcelReader.readString(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, client);
        // A missing field leaves its string null, so an object with no fields yields an IdToken
        // built from two nulls.
        return new IdToken(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdToken[i];
    }
}
