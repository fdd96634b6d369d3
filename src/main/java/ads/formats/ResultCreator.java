/*
 * Rebuilds a zzpl from a Parcel written as a run of fields, each with a header. createFromParcel
 * reads where the object ends, then loops over the field headers, keeping fields 1 to 6 in locals
 * and skipping any other id. It then checks the read stopped exactly at that end before calling
 * the zzpl constructor.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzmu;
import com.google.android.gms.internal.ads.zzpl;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        // A field missing from the parcel keeps its default of 0, false or null.
        int intField1 = 0;
        boolean boolField2 = false;
        int intField3 = 0;
        boolean boolField4 = false;
        int intField5 = 0;
        zzmu parcelField6 = null;
        // The loop is bounded by end, not by the parcel's size, so data after this object is left
        // for the caller.
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    boolField2 = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    intField3 = FieldParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    boolField4 = FieldParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    intField5 = FieldParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    parcelField6 = FieldParcelReader.readParcelable(parcel, header, zzmu.CREATOR);
                    break;
                default:
                    // Skipping the field described by header keeps the loop aligned on the next
                    // header.
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzpl(intField1, boolField2, intField3, boolField4, intField5, parcelField6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzpl[size];
    }
}
