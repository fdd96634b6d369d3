package gms.play.services.lib.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import gms.play.services.lib.common.parcel.reader.ParcelReader;

/**
 * Builds a {@link HintRequest} from the numbered fields of a parcel.
 */
public final class HintRequestCreator implements Parcelable.Creator {
    /**
     * The constructor order is id 1000, then ids 1 through 7: a config, two flags, the array, a
     * flag and two strings.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = ParcelReader.readObjectEnd(parcel);
        CredentialPickerConfig credentialPickerConfig = null;
        String[] stringArray = null;
        String firstString = null;
        String secondString = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < client) {
            int header = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // Here the single config sits at id 1, unlike the request above, so the two
                    // layouts are not interchangeable.
                    credentialPickerConfig = ParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // An absent id 4 means null, not an empty array.
                    stringArray = ParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // This is reached only once the position has met or passed the end offset used by the
        // loop.
        ParcelReader.enforceFullRead(parcel, client);
        return new HintRequest(intValue, credentialPickerConfig, firstFlag, secondFlag, stringArray, thirdFlag, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HintRequest[i];
    }
}
