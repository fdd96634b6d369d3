package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import ads.common.parcel.ParcelReader;

import com.google.android.gms.internal.ads.zzael;

import java.util.ArrayList;

public final class BooleanListParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzael[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean z = false;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    arrayList = ParcelReader.readStringList(parcel, header);
                }
            } else {
                z = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the declared end of the object.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzael(z, arrayList);
    }
}
