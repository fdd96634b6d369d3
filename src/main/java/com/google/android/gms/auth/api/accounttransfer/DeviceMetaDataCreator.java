/*
 * Decodes a parcel into a DeviceMetaData by reading the object's end offset and then looping over
 * field headers until the read position reaches that offset. Each header's id picks the local its
 * value goes into: ids 1 to 4 are read as int, boolean, long and boolean, and any other id is
 * skipped. After the loop, the read is checked against the end offset, and the values go to the
 * constructor in id order.
 */
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

/**
 * Builds a {@link DeviceMetaData} from the numbered fields of a parcel.
 */
public final class DeviceMetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = FieldParcelReader.readObjectEnd(parcel);
        boolean firstFlag = false;
        int intValue = 0;
        long longValue = 0L;
        boolean secondFlag = false;
        while (parcel.dataPosition() < client) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    intValue = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    longValue = FieldParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    secondFlag = FieldParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, client);
        // A field absent from the parcel keeps its default, so a parcel carrying only field 3
        // yields (0, false, that long, false).
        return new DeviceMetaData(intValue, firstFlag, longValue, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a DeviceMetaData array of length i with every entry null, as Parcelable.Creator
        // requires.
        return new DeviceMetaData[i];
    }
}
