/*
 * Rebuilds a FavaDiagnosticsEntity from a parcel by reading field headers until the end position
 * read at the start. Id 1 gives version, id 2 a String and id 3 an int, and any other id is handed
 * to skipField.
 */
package shaded.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    public FavaDiagnosticsEntityCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        int version = 0;
        String text = null;
        int value = 0;

        // The loop tests the parcel's own position, so each reader call must advance it. The
        // defaults 0, null and 0 remain for fields that never appear.
        while(parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            int fieldId = FieldParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    version = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = FieldParcelReader.readString(parcel, header);
                    break;
                case 3:
                    value = FieldParcelReader.readInt(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
            }
        }

        FieldParcelReader.enforceFullRead(parcel, end);
        return new FavaDiagnosticsEntity(version, text, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
