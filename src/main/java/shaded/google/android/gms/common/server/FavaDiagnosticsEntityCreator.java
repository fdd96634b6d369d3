package shaded.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import shaded.google.android.gms.common.internal.parcel.ParcelReader;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    public FavaDiagnosticsEntityCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int version = 0;
        String text = null;
        int value = 0;

        // Fields may come in any order, and unknown ids are skipped. Absent fields keep their
        // defaults: 0 for ints, null for text.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Checks the read position against end once the field loop is done.
        ParcelReader.enforceFullRead(parcel, end);
        return new FavaDiagnosticsEntity(version, text, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
