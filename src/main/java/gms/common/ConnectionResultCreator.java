package gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import lib.play.services.gms.common.internal.parcel.ParcelReader;

/**
 Creator that reads a ConnectionResult from a parcel.
*/
public final class ConnectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is the object's end position; the loop below reads fields until
        // the parcel reaches it.
        int startPosition = ParcelReader.readObjectEnd(parcel);

        // A field missing from the parcel keeps its default here: 0 for the ints, null for the
        // intent and details.
        int versionCode = 0;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String errorDetails = null;

        while (parcel.dataPosition() < startPosition) {
            int flagsAndField = ParcelReader.readObjectHeader(parcel);
            int fieldId = ParcelReader.getFieldId(flagsAndField);
            switch (fieldId) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, flagsAndField);
                    break;
                case 2:
                    statusCode = ParcelReader.readInt(parcel, flagsAndField);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, flagsAndField, PendingIntent.CREATOR);
                    break;
                case 4:
                    errorDetails = ParcelReader.readString(parcel, flagsAndField);
                    break;
                // Unknown field ids are skipped, so extra fields do not stop the read.
                default:
                    ParcelReader.skipField(parcel, flagsAndField);
                    break;
            }
        }

        ParcelReader.enforceFullRead(parcel, startPosition);

        // The field order is fixed: version, status code, intent, then details.
        return new ConnectionResult(versionCode, statusCode, pendingIntent, errorDetails);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
