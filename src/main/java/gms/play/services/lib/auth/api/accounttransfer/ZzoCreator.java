package gms.play.services.lib.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;

import gms.play.services.lib.common.parcel.reader.ParcelReader;

import java.util.ArrayList;

/**
 * Builds a {@link zzo} from the numbered fields of a parcel.
 */
public final class ZzoCreator implements Parcelable.Creator {
    /**
     * Fields may come in any order and any may be missing. A missing int stays 0 and a missing
     * list stays null, since nothing here records which ids appeared.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This holds the end offset of this object, not a count of fields.
        int client = ParcelReader.readObjectEnd(parcel);
        int intValue = 0;
        ArrayList<String> firstList = null;
        ArrayList<String> secondList = null;
        ArrayList<String> thirdList = null;
        ArrayList<String> fourthList = null;
        ArrayList<String> fifthList = null;
        // Reading stops at the end offset, so bytes after this object are left for the next reader
        // of the parcel.
        while (parcel.dataPosition() < client) {
            int header = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstList = ParcelReader.readStringList(parcel, header);
                    break;
                case 3:
                    secondList = ParcelReader.readStringList(parcel, header);
                    break;
                case 4:
                    thirdList = ParcelReader.readStringList(parcel, header);
                    break;
                case 5:
                    fourthList = ParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    fifthList = ParcelReader.readStringList(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their header, so the position stays in step with
                    // the field layout.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.enforceFullRead(parcel, client);
        return new zzo(intValue, firstList, secondList, thirdList, fourthList, fifthList);
    }

    /**
     * Slots start null, and a negative length throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}
