/*
 * Rebuilds a zzael from a SafeParcel-encoded Parcel by walking the object's tagged fields up to
 * its end position. Field 2 supplies the boolean and field 3 the string list. Any other field id
 * is skipped, so a field that never appears keeps its default of false or null.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.internal.ads.zzael;

import java.util.ArrayList;

public final class BooleanListParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzael[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute position where this object's data ends, so the loop
        // below never reads into data that follows it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                }
            } else {
                z = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if the read position did not land exactly on the end position, which rejects a
        // malformed header or an overrunning field.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzael(z, arrayList);
    }
}
