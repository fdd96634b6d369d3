/*
 * Rebuilds a zzsg from a safe-parcel encoded Parcel holding a string at id 1 and string arrays at
 * ids 2 and 3, each left null when absent. Unknown ids are skipped, and the end position is
 * checked before construction.
 */
package ads.formats;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzsg;

public final class StringArrayCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new zzsg[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] field2 = null;
        String[] field3 = null;
        String field1 = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 3: {
                    field3 = SafeParcelReader.createStringArray(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.createStringArray(parcel, header);
                    continue;
                }
                // The default case sits before case 1; this changes nothing, because a switch
                // matches by value, not by position.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    field1 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in id order 1, 2, 3.
        return new zzsg(field1, field2, field3);
    }
}
