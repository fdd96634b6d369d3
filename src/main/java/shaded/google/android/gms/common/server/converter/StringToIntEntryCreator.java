package shaded.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

import shaded.google.android.gms.common.internal.parcel.ParcelReader;

public final class StringToIntEntryCreator implements Parcelable.Creator {
    public StringToIntEntryCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int version = 0;
        String key = null;
        int value = 0;

        // Fields are read by id in any order. Unknown ids are skipped, and a missing key stays
        // null while missing ints stay 0.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    key = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Checks the read position against end before the entry is built.
        ParcelReader.enforceFullRead(parcel, end);
        return new StringToIntConverter.zaa(version, key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter.zaa[size];
    }
}
