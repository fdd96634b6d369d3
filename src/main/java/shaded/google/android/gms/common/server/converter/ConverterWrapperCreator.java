package shaded.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import shaded.google.android.gms.common.internal.parcel.ParcelReader;

public final class ConverterWrapperCreator implements Parcelable.Creator {
    public ConverterWrapperCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int version = 0;
        StringToIntConverter converter = null;

        // Fields are read by id until end, and unknown ids are skipped.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Field 2 nests a complete StringToIntConverter. If it is absent, converter
                    // stays null.
                    converter = ParcelReader.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Checks the read position against end before the wrapper is built.
        ParcelReader.enforceFullRead(parcel, end);
        return new zaa(version, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
