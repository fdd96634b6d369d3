/*
 * Decodes a parcel into a zzo: field 1 is an int and fields 2 through 6 are each a list of
 * strings, all read in a header loop bounded by the object's end offset. Ids outside 1 to 6 are
 * skipped, the read is checked against the end offset once the loop stops, and the six values go
 * to the constructor in id order. A list whose field is absent stays null rather than becoming an
 * empty list, and the constructor receives that null.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import java.util.ArrayList;

/**
 * Builds a {@link zzo} from the numbered fields of a parcel.
 */
public final class ZzoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        int intValue = 0;
        ArrayList<String> firstList = null;
        ArrayList<String> secondList = null;
        ArrayList<String> thirdList = null;
        ArrayList<String> fourthList = null;
        ArrayList<String> fifthList = null;
        // Fields may arrive in any order, because each header names its own id; the switch, not
        // the position in the parcel, decides which local is set.
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    intValue = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstList = FieldParcelReader.readStringList(parcel, header);
                    break;
                case 3:
                    secondList = FieldParcelReader.readStringList(parcel, header);
                    break;
                case 4:
                    thirdList = FieldParcelReader.readStringList(parcel, header);
                    break;
                case 5:
                    fourthList = FieldParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    fifthList = FieldParcelReader.readStringList(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, client);
        return new zzo(intValue, firstList, secondList, thirdList, fourthList, fifthList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}
