package app.auth.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzr;

import app.auth.connect.parcel.SafeParcelReader;

/**
 * Rebuilds a zzr from a safe-parcel object whose only read field is an int under field id 1.
 */
public final class IntResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readObjectHeader(parcel);
            // Other field ids are skipped rather than rejected. If field 1 never appears, the int
            // stays 0.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.enforceFullRead(parcel, end);
        return new zzr(i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
