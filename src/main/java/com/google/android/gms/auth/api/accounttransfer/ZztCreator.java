/*
 * Decodes a parcel into a zzt with six fields: two ints (ids 1 and 3), a string (2), a byte array
 * (4), a PendingIntent (5) and a DeviceMetaData (6). The last two are rebuilt through their own
 * CREATOR objects. The header loop runs until the object's end offset, and each recognised id is
 * recorded in a set handed to the zzt along with the values. The object is returned only if
 * reading ends exactly at the end offset; otherwise a ParcelReadException carrying that offset is
 * thrown.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzt;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds a {@link zzt} from the numbered fields of a parcel, recording which fields were present.
 */
public final class ZztCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        Set<Integer> hashSet = new HashSet<>();
        int secondInt = 0;
        DeviceMetaData deviceMetaData = null;
        String str = null;
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        int firstInt = 0;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = FieldParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    str = FieldParcelReader.readString(parcel, header);
                    hashSet.add(2);
                    break;
                case 3:
                    secondInt = FieldParcelReader.readInt(parcel, header);
                    hashSet.add(3);
                    break;
                case 4:
                    bytes = FieldParcelReader.readByteArray(parcel, header);
                    hashSet.add(4);
                    break;
                case 5:
                    pendingIntent = FieldParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    hashSet.add(5);
                    break;
                case 6:
                    // A DeviceMetaData sent under this id becomes the last constructor argument;
                    // when field 6 is absent it stays null and 6 is left out of the set.
                    deviceMetaData = FieldParcelReader.readParcelable(parcel, header, DeviceMetaData.CREATOR);
                    hashSet.add(6);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == client) {
            // After the set, the arguments follow ids 1 through 6, although the locals are
            // declared in a different order; for example, secondInt comes from id 3 and is passed
            // fourth.
            return new zzt(hashSet, firstInt, str, secondInt, bytes, pendingIntent, deviceMetaData);
        }
        throw new FieldParcelReader.ParcelReadException("Overread allowed size end=" + client, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzt[i];
    }
}
