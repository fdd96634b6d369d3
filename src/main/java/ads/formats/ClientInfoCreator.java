/*
 * Rebuilds a zzhl from a safe-parcel encoded Parcel. createFromParcel reads the object header to
 * learn where the object ends. It then reads field headers in a loop, fills one local per field
 * id, and builds the object once the end is reached. Fields absent from the parcel keep their
 * defaults of null, false or 0.
 */
package ads.formats;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzhl;

public final class ClientInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        // Returns an array of the concrete zzhl type with the caller's size, as Parcelable.Creator
        // requires.
        return new zzhl[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is the parcel position just past this object; the loop stops there so the bytes of a
        // following object are not consumed.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        boolean flag = false;
        String field2 = null;
        long field3 = 0L;
        long field9 = 0L;
        // Field order in the parcel does not matter because each header names its id; a repeated
        // id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    field2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 8: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 9: {
                    field9 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                default: {
                    // Ids other than 2 to 9, including 1, are skipped over by their encoded
                    // length, so a parcel carrying extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Confirms that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field id order, 2 through 9.
        return new zzhl(field2, field3, field4, field5, field6, bundle, flag, field9);
    }
}
