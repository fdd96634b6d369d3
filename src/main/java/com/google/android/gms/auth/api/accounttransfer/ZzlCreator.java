/*
 * Decodes a parcel into a zzl, reading headers up to the object's end offset and dispatching on
 * each field id. Ids 1 and 3 are ints, 2 is a list of zzr built through zzr.CREATOR, and 4 is a
 * single zzo built through zzo.CREATOR. Alongside the values it records each recognised id it
 * read, so the built object can tell an absent field from one sent with its default value. The
 * result is returned only when reading stopped exactly at the end offset.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzl;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzr;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds a {@link zzl} from the numbered fields of a parcel, recording which fields were present.
 */
public final class ZzlCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        // Holds the recognised ids that were seen. An id sent twice appears once here, while its
        // later value overwrites the earlier one, so ids 1, 4, 1 give {1, 4}.
        Set<Integer> hashSet = new HashSet<>();
        int firstInt = 0;
        ArrayList<zzr> arrayList = null;
        int secondInt = 0;
        zzo zzoData = null;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = FieldParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    arrayList = FieldParcelReader.readTypedArrayList(parcel, header, zzr.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    secondInt = FieldParcelReader.readInt(parcel, header);
                    hashSet.add(3);
                    break;
                case 4:
                    zzoData = FieldParcelReader.readParcelable(parcel, header, zzo.CREATOR);
                    hashSet.add(4);
                    break;
                // Skipped ids are not added to the set, so an unknown id such as 7 leaves no trace
                // in the result.
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at the end offset is accepted. Overreading throws ParcelReadException with
        // the offset in its message.
        if (parcel.dataPosition() == client) {
            return new zzl(hashSet, firstInt, arrayList, secondInt, zzoData);
        }
        throw new FieldParcelReader.ParcelReadException("Overread allowed size end=" + client, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzl[i];
    }
}
