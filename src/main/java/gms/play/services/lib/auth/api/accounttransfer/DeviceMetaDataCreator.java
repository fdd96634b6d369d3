package gms.play.services.lib.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

import gms.play.services.lib.common.parcel.reader.ParcelReader;

/**
 * Builds a {@link DeviceMetaData} from the numbered fields of a parcel.
 */
public final class DeviceMetaDataCreator implements Parcelable.Creator {
    /**
     * Absent fields keep false, 0 and 0L. The constructor takes id 1 first, then ids 2, 3 and 4,
     * which differs from the order the locals are declared.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int client = ParcelReader.readObjectEnd(parcel);
        boolean firstFlag = false;
        int intValue = 0;
        long longValue = 0L;
        boolean secondFlag = false;
        while (parcel.dataPosition() < client) {
            int header = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // This runs only after every field is consumed, and it uses the same end offset that
        // bounded the loop.
        ParcelReader.enforceFullRead(parcel, client);
        return new DeviceMetaData(intValue, firstFlag, longValue, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceMetaData[i];
    }
}
