/*
 * Rebuilds zzafj objects from a SafeParcel-encoded Parcel whose only known field, id 2, holds a
 * string.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzafj;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzafj[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Every other field id is skipped; if field 2 appears twice the later value wins, and if
        // it is absent the result holds null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzafj(str);
    }
}
