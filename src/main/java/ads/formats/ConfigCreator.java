/*
 * Rebuilds a zzjn from a safe-parcel encoded Parcel. It reads the object header to find the end
 * position, then loops over field headers and fills one local per id from 2 to 11. It then checks
 * the end and constructs the object. Absent fields keep their defaults of 0, false or null.
 */
package ads.formats;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzjn;

public final class ConfigCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new zzjn[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int field4 = 0;
        int field7 = 0;
        boolean flag5 = false;
        int field6 = 0;
        int field3 = 0;
        boolean flag9 = false;
        boolean flag10 = false;
        String field2 = null;
        boolean flag11 = false;
        // Stays null when id 8 is absent from the parcel.
        zzjn[] array = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Cases are listed out of id order; this has no effect because each id matches
                // exactly one case by value.
                case 9: {
                    flag9 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 8: {
                    // Id 8 holds an array of nested zzjn objects, each decoded through
                    // zzjn.CREATOR.
                    array = SafeParcelReader.createTypedArray(parcel, header, zzjn.CREATOR);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 11: {
                    flag11 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 10: {
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids, including 1, are skipped by their encoded length so the loop
                    // stays aligned on the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Confirms that reading stopped exactly at end before construction.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order 2 through 11, with the id 8 array in the seventh
        // position.
        return new zzjn(field2, field3, field4, flag5, field6, field7, array, flag9, flag10, flag11);
    }
}
