/*
 * Rebuilds a zzaej from a field-tagged parcel read through FieldParcelReader. It first reads the
 * position where the object's data ends, then loops over tagged fields. Each field with a known id
 * goes into a local of the matching type, and ids the switch does not list are skipped. Finally
 * all 49 locals are passed by position to the zzaej constructor. Any field the parcel does not
 * carry keeps the default set before the loop. newArray supplies correctly typed arrays for the
 * Parcelable machinery.
 */
package ads.formats;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzael;
import com.google.android.gms.internal.ads.zzaev;
import com.google.android.gms.internal.ads.zzaig;
import com.google.android.gms.internal.ads.zzaiq;

import java.util.ArrayList;

public final class AdResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data stops. It is the loop bound, and
        // the final read check uses it again.
        int readObjectEnd = FieldParcelReader.readObjectEnd(parcel);
        // These are the defaults for absent fields: 0 for numbers, false for booleans, null for
        // strings, lists, parcelables and the bundle. They reach the constructor unchanged, so a
        // parcel carrying only field 1 yields a zzaej whose other 48 values are all defaults.
        long longField7 = 0;
        long longField9 = 0;
        long longField11 = 0;
        long longField14 = 0;
        String stringField2 = null;
        String stringField3 = null;
        ArrayList<String> stringListField4 = null;
        ArrayList<String> stringListField6 = null;
        ArrayList<String> stringListField10 = null;
        String stringField13 = null;
        String stringField15 = null;
        String stringField19 = null;
        String stringField21 = null;
        zzaev parcelableField28 = null;
        String stringField29 = null;
        String stringField30 = null;
        zzaig parcelableField33 = null;
        ArrayList<String> stringListField34 = null;
        ArrayList<String> stringListField35 = null;
        zzael parcelableField37 = null;
        String stringField39 = null;
        ArrayList<String> stringListField40 = null;
        String stringField43 = null;
        zzaiq parcelableField44 = null;
        String stringField45 = null;
        Bundle bundleField48 = null;
        // String lists stay null, not empty, when their field is missing. Code using the result
        // has to tell absent apart from an empty list.
        ArrayList<String> stringListField52 = null;
        String stringField54 = null;
        int intField1 = 0;
        int intField5 = 0;
        boolean booleanField8 = false;
        int intField12 = 0;
        boolean booleanField18 = false;
        boolean booleanField22 = false;
        boolean booleanField23 = false;
        boolean booleanField24 = false;
        boolean booleanField25 = false;
        boolean booleanField26 = false;
        boolean booleanField31 = false;
        boolean booleanField32 = false;
        boolean booleanField36 = false;
        boolean booleanField38 = false;
        boolean booleanField42 = false;
        boolean booleanField46 = false;
        boolean booleanField47 = false;
        boolean booleanField49 = false;
        int intField50 = 0;
        boolean booleanField51 = false;
        boolean booleanField53 = false;
        // Each pass consumes one header plus that field's payload, which advances dataPosition.
        // The loop ends once the position reaches the end offset. If an id appears twice, the
        // later value overwrites the earlier one, so the last occurrence wins.
        while (parcel.dataPosition() < readObjectEnd) {
            // getFieldId pulls the dispatch id out of the header. The full header is then handed
            // to whichever read call handles that id.
            int readObjectHeader = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(readObjectHeader)) {
                // Ids run from 1 to 54, but 16, 17, 20, 27 and 41 have no case. Those ids, and any
                // id above 54, fall through to default and are skipped.
                case 1:
                    // The reader used for each id must match the type the writer used for that id.
                    // Each value lands in a typed local that feeds one fixed constructor slot.
                    intField1 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    stringField2 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 3:
                    stringField3 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 4:
                    stringListField4 = FieldParcelReader.readStringList(parcel, readObjectHeader);
                    break;
                case 5:
                    intField5 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 6:
                    stringListField6 = FieldParcelReader.readStringList(parcel, readObjectHeader);
                    break;
                case 7:
                    longField7 = FieldParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 8:
                    booleanField8 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 9:
                    longField9 = FieldParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 10:
                    stringListField10 = FieldParcelReader.readStringList(parcel, readObjectHeader);
                    break;
                case 11:
                    longField11 = FieldParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 12:
                    intField12 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 13:
                    stringField13 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 14:
                    longField14 = FieldParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 15:
                    stringField15 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 18:
                    booleanField18 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 19:
                    stringField19 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 21:
                    stringField21 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 22:
                    booleanField22 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 23:
                    booleanField23 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 24:
                    booleanField24 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 25:
                    booleanField25 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 26:
                    booleanField26 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 28:
                    // Nested objects are decoded with the CREATOR of the expected class. Ids 33,
                    // 37 and 44 follow the same pattern with zzaig, zzael and zzaiq.
                    parcelableField28 = FieldParcelReader.readParcelable(parcel, readObjectHeader, zzaev.CREATOR);
                    break;
                case 29:
                    stringField29 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 30:
                    stringField30 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 31:
                    booleanField31 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 32:
                    booleanField32 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 33:
                    parcelableField33 = FieldParcelReader.readParcelable(parcel, readObjectHeader, zzaig.CREATOR);
                    break;
                case 34:
                    stringListField34 = FieldParcelReader.readStringList(parcel, readObjectHeader);
                    break;
                case 35:
                    stringListField35 = FieldParcelReader.readStringList(parcel, readObjectHeader);
                    break;
                case 36:
                    booleanField36 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 37:
                    parcelableField37 = FieldParcelReader.readParcelable(parcel, readObjectHeader, zzael.CREATOR);
                    break;
                case 38:
                    booleanField38 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 39:
                    stringField39 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 40:
                    stringListField40 = FieldParcelReader.readStringList(parcel, readObjectHeader);
                    break;
                case 42:
                    booleanField42 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 43:
                    stringField43 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 44:
                    parcelableField44 = FieldParcelReader.readParcelable(parcel, readObjectHeader, zzaiq.CREATOR);
                    break;
                case 45:
                    stringField45 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 46:
                    booleanField46 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 47:
                    booleanField47 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 48:
                    // Field 48 is the only Bundle. It stays null when absent.
                    bundleField48 = FieldParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 49:
                    booleanField49 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 50:
                    intField50 = FieldParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 51:
                    booleanField51 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 52:
                    stringListField52 = FieldParcelReader.readStringList(parcel, readObjectHeader);
                    break;
                case 53:
                    booleanField53 = FieldParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 54:
                    stringField54 = FieldParcelReader.readString(parcel, readObjectHeader);
                    break;
                default:
                    // Skipping consumes the unknown field's payload, so the next header read
                    // starts at the following field. A parcel from a writer with extra fields
                    // therefore still decodes the known ones.
                    FieldParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        // Runs once after the loop, with the same end offset read at the start. This lets the
        // reader verify that parsing stopped at the object's boundary.
        FieldParcelReader.enforceFullRead(parcel, readObjectEnd);
        // Arguments go in ascending field-id order, 49 values in total. The order has to match the
        // zzaej constructor exactly. The compiler cannot catch two same-typed values being
        // swapped, for example two Strings or two booleans. When adding a field, add its local,
        // its case and its argument at the matching position.
        return new zzaej(intField1, stringField2, stringField3, stringListField4, intField5, stringListField6, longField7, booleanField8, longField9, stringListField10, longField11, intField12, stringField13, longField14, stringField15, booleanField18, stringField19, stringField21, booleanField22, booleanField23, booleanField24, booleanField25, booleanField26, parcelableField28, stringField29, stringField30, booleanField31, booleanField32, parcelableField33, stringListField34, stringListField35, booleanField36, parcelableField37, booleanField38, stringField39, stringListField40, booleanField42, stringField43, parcelableField44, stringField45, booleanField46, booleanField47, bundleField48, booleanField49, intField50, booleanField51, stringListField52, booleanField53, stringField54);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; every element starts null.
        return new zzaej[i];
    }
}
