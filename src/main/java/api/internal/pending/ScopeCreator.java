package api.internal.pending;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import lib.play.services.gms.common.internal.parcel.ParcelReader;

/**
 Creator that reads a Scope from a parcel.
*/
public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is the object's end position; fields are read until the parcel
        // reaches it.
        int startPosition = ParcelReader.readObjectEnd(parcel);

        // A field absent from the parcel leaves clientId at 0 and scope null.
        int clientId = 0;
        String scope = null;

        while (parcel.dataPosition() < startPosition) {
            int flagsAndField = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(flagsAndField);
            switch (fieldId) {
                case 1:
                    clientId = ParcelReader.readInt(parcel, flagsAndField);
                    break;
                case 2:
                    scope = ParcelReader.readString(parcel, flagsAndField);
                    break;
                // Unknown ids are skipped, so extra fields do not abort the read.
                default:
                    ParcelReader.skipField(parcel, flagsAndField);
                    break;
            }
        }

        ParcelReader.enforceFullRead(parcel, startPosition);

        return new Scope(clientId, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
