/*
 * Decodes a zzaiq from a field-tagged parcel with the same header-and-switch loop as the larger
 * response creator. Field ids 2 through 9 go into typed locals and other ids are skipped. The
 * eight values are passed to the zzaiq constructor in id order. zzaiq values also appear nested in
 * the response parcel as its field 44.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import com.google.android.gms.internal.ads.zzaiq;

import java.util.ArrayList;

public final class AdSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField3;
        boolean booleanField5;
        ArrayList<String> stringListField6;
        String stringField2;
        boolean booleanField4;
        ArrayList<String> stringListField9;
        boolean booleanField7;
        boolean booleanField8;
        // The end offset bounds the loop below. Fields that are absent keep the defaults set next:
        // false, or null for strings and lists.
        int end = FieldParcelReader.readObjectEnd(parcel);
        booleanField4 = false;
        booleanField5 = false;
        booleanField7 = false;
        booleanField8 = false;
        stringField2 = null;
        stringField3 = null;
        stringListField6 = null;
        stringListField9 = null;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                // default comes first in the switch but still only catches ids with no case, such
                // as 1 or anything above 9. The placement of a label does not change which case
                // matches.
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;

                case 2:
                    stringField2 = FieldParcelReader.readString(parcel, header);
                    break;

                case 3:
                    stringField3 = FieldParcelReader.readString(parcel, header);
                    break;

                case 4:
                    booleanField4 = FieldParcelReader.readBoolean(parcel, header);
                    break;

                case 5:
                    booleanField5 = FieldParcelReader.readBoolean(parcel, header);
                    break;

                case 6:
                    stringListField6 = FieldParcelReader.readStringList(parcel, header);
                    break;

                case 7:
                    booleanField7 = FieldParcelReader.readBoolean(parcel, header);
                    break;

                case 8:
                    booleanField8 = FieldParcelReader.readBoolean(parcel, header);
                    break;

                case 9:
                    stringListField9 = FieldParcelReader.readStringList(parcel, header);
                    break;
            }
        }
        // Checks the position against the end offset read at the start, once every field has been
        // consumed.
        FieldParcelReader.enforceFullRead(parcel, end);
        // The order is ids 2 to 9 ascending, with booleans 4, 5, 7 and 8 interleaved between
        // strings and lists. A new field must be inserted at its id position.
        zzaiq obj = new zzaiq(stringField2, stringField3, booleanField4, booleanField5, stringListField6, booleanField7, booleanField8, stringListField9);
        return obj;
    }

    @Override
    public final Object[] newArray(int i) {
        Object[] array = new zzaiq[i];
        return array;
    }
}
