/*
 * Rebuilds a ClientIdentity from a field-tagged parcel. It reads the object's end position and
 * then loops over field headers until it reaches that position. Field 1 is read as an int, field 2
 * as the package name string, and any other id is skipped.
 */
package app.auth.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        String packageName = null;
        int i = 0;
        // Fields may arrive in any order. A field that is absent keeps its default of 0 or null,
        // and a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    FieldParcelReader.skipField(parcel, header);
                } else {
                    packageName = FieldParcelReader.readString(parcel, header);
                }
            } else {
                i = FieldParcelReader.readInt(parcel, header);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new ClientIdentity(i, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
