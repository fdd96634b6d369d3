package gms.play.services.lib.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzl;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzr;

import gms.play.services.lib.common.parcel.reader.ParcelReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds a {@link zzl} from the numbered fields of a parcel, recording which fields were present.
 */
public final class ZzlCreator implements Parcelable.Creator {
    /**
     * Ids 1 to 4 are recorded in the set as they are read. The constructor takes the set first,
     * then the values in id order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = ParcelReader.readObjectEnd(parcel);
        Set<Integer> hashSet = new HashSet<>();
        int firstInt = 0;
        ArrayList<zzr> arrayList = null;
        int secondInt = 0;
        zzo zzoData = null;
        while (parcel.dataPosition() < client) {
            int header = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    // Field 2 is a list of nested objects, each built by the given creator. If it
                    // is absent the result is null, not an empty list.
                    arrayList = ParcelReader.readTypedArrayList(parcel, header, zzr.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    secondInt = ParcelReader.readInt(parcel, header);
                    hashSet.add(3);
                    break;
                case 4:
                    zzoData = ParcelReader.readParcelable(parcel, header, zzo.CREATOR);
                    hashSet.add(4);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at the end offset is accepted. Overreading throws ParseException with
        // the offset in its message.
        if (parcel.dataPosition() == client) {
            return new zzl(hashSet, firstInt, arrayList, secondInt, zzoData);
        }
        throw new ParcelReader.ParseException("Overread allowed size end=" + client, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzl[i];
    }
}
