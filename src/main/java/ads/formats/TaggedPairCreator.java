/*
 * Rebuilds a key/value pair object from a parcel by reading tagged fields up to the object's
 * recorded end position, and creates typed arrays of that object.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import com.google.android.gms.internal.ads.zzaig;

public final class TaggedPairCreator implements Parcelable.Creator {

    /**
     * Creates {@link zzaig} from a {@code Parcel}.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = FieldParcelReader.readObjectEnd(parcel);
        String key = null;
        int value = 0;

        // Fields may arrive in any order. Id 2 is the string key and id 3 the int value, and any
        // other id is skipped. A field that never appears keeps null or 0.
        while (parcel.dataPosition() < parcelSize) {
            int param = FieldParcelReader.readObjectHeader(parcel);

            switch (FieldParcelReader.getFieldId(param)) {
                case 2:
                    key = FieldParcelReader.readString(parcel, param);
                    break;
                case 3:
                    value = FieldParcelReader.readInt(parcel, param);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, param);
                    break;
            }
        }

        FieldParcelReader.enforceFullRead(parcel, parcelSize);
        return new zzaig(key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaig[size];
    }
}
