/*
 * Decodes a parcel into a zzr from a header loop that runs until the object's end offset. It takes
 * an int from field 1, a nested zzt read through zzt.CREATOR from field 2, and three strings from
 * fields 3 to 5. Each recognised id is also added to a set that goes into the zzr with the values,
 * marking which fields the sender actually wrote. Unrecognised ids are skipped without touching
 * that set.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.auth.api.accounttransfer.zzt;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds a {@link zzr} from the numbered fields of a parcel, recording which fields were present.
 */
public final class ZzrCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        Set<Integer> hashSet = new HashSet<>();
        // Values not sent keep these defaults, so a missing field 1 reads as 0 and missing strings
        // read as null; the set is how a reader tells a sent 0 from an absent field.
        int intValue = 0;
        zzt zztData = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    intValue = FieldParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    zztData = FieldParcelReader.readParcelable(parcel, header, zzt.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    firstString = FieldParcelReader.readString(parcel, header);
                    hashSet.add(3);
                    break;
                case 4:
                    secondString = FieldParcelReader.readString(parcel, header);
                    hashSet.add(4);
                    break;
                case 5:
                    thirdString = FieldParcelReader.readString(parcel, header);
                    hashSet.add(5);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // This demands a position exactly equal to the end offset. Stopping past it, as when the
        // last field runs beyond the object, throws instead of returning a zzr.
        if (parcel.dataPosition() == client) {
            return new zzr(hashSet, intValue, zztData, firstString, secondString, thirdString);
        }
        throw new FieldParcelReader.ParcelReadException("Overread allowed size end=" + client, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzr[i];
    }
}
