package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzatt;

import ads.parcel.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int readObjectEnd = ParcelReader.readObjectEnd(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < readObjectEnd) {
            int readObjectHeader = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readObjectHeader);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readObjectHeader);
            } else if (fieldId == 2) {
                str = ParcelReader.readString(parcel, readObjectHeader);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, readObjectHeader);
            } else {
                str2 = ParcelReader.readString(parcel, readObjectHeader);
            }
        }
        ParcelReader.enforceFullRead(parcel, readObjectEnd);
        return new zzatt(i, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzatt[i];
    }
}
