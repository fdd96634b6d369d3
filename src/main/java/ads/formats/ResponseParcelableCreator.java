/*
 * Rebuilds zzahk objects from a SafeParcel-encoded Parcel, reading a zzjj from field 2 and a
 * string from field 3.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzjj;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzahk[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzjj parcelable = null;
        String str = null;
        // Reads fields in any order until end; unknown ids are skipped and a field absent from the
        // parcel stays null, so a parcel holding only field 3 yields zzahk(null, str).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                parcelable = SafeParcelReader.createParcelable(parcel, header, zzjj.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if the reads did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzahk(parcelable, str);
    }
}
