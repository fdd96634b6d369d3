package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzjj;

import gms.common.parcel.ParcelReader;

public final class ResponseParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzahk[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        zzjj parcelable = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Field 2 holds the nested object and field 3 holds the string. Any other id is
            // skipped, and absent fields reach the constructor as null.
            if (fieldId == 2) {
                // The nested value is built with zzjj.CREATOR, so its own layout is parsed by that
                // creator.
                parcelable = ParcelReader.readParcelable(parcel, header, zzjj.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzahk(parcelable, str);
    }
}
