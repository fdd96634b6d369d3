package shaded.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

import shaded.google.android.gms.common.internal.parcel.ParcelReader;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    public StringToIntConverterCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int version = 0;
        ArrayList entries = null;

        // Fields are read by id until end. Unknown ids are skipped, so extra fields do not break
        // decoding.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Elements are decoded with StringToIntConverter.zaa.CREATOR. Without field 2,
                    // entries stays null rather than empty.
                    entries = ParcelReader.readTypedArrayList(parcel, header, StringToIntConverter.zaa.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Checks the read position against end before the object is built.
        ParcelReader.enforceFullRead(parcel, end);
        return new StringToIntConverter(version, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
