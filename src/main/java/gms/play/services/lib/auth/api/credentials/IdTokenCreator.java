package gms.play.services.lib.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import gms.play.services.lib.common.parcel.reader.ParcelReader;

/**
 * Builds an {@link IdToken} from the numbered fields of a parcel.
 */
public final class IdTokenCreator implements Parcelable.Creator {
    /**
     * Only ids 1 and 2 are kept and passed in id order. Any other id is skipped, and a missing one
     * stays null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = ParcelReader.readObjectEnd(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < client) {
            int header = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // This takes the same end offset that bounded the loop.
        ParcelReader.enforceFullRead(parcel, client);
        return new IdToken(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdToken[i];
    }
}
