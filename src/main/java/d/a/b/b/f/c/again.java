/*
 * Parcelable creator that rebuilds a zzy from a field block bounded by a recorded end position,
 * keeping only field 1 as a Credential.
 */
package d.a.b.b.f.c;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zzy;

public final class again implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        Credential credential = null;
        // Reads field headers until the end position. Ids other than 1 are skipped, and a repeated
        // field 1 keeps the last value read. When field 1 is absent, zzy gets a null credential.
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            if (FieldParcelReader.getFieldId(header) != 1) {
                FieldParcelReader.skipField(parcel, header);
            } else {
                credential = FieldParcelReader.readParcelable(parcel, header, Credential.CREATOR);
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        return new zzy(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzy[size];
    }
}
