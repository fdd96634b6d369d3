/*
 * Rebuilds an AccountChangeEvent from a field-tagged parcel. createFromParcel reads the object's
 * end offset, then loops over field headers and stores each value by field id in a local. After
 * the loop it checks the read position against that end before passing the six values to the
 * constructor. newArray gives the Parcelable machinery a typed array.
 */
package com.google.android.gms.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;

public final class improves implements Parcelable.Creator {

    /**
     * Six numbered fields. Unknown numbers go to public__2, and a repeated number keeps the last
     * value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String extraText;
        // The end offset bounds the loop, so the fields of whatever follows this object in the
        // parcel are not consumed.
        int end = FieldParcelReader.readObjectEnd(parcel);
        String text = null;
        // Absent fields default to 0, 0L or null in the constructed event.
        long longData = 0L;
        int i = 0;
        int secondNumber = 0;
        int firstNumber = 0;
        extraText = null;
        // The loop ends only because each read or skip moves the position past its field's
        // payload.
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    i = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longData = FieldParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    text = FieldParcelReader.readString(parcel, header);
                    break;
                case 4:
                    firstNumber = FieldParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    secondNumber = FieldParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    extraText = FieldParcelReader.readString(parcel, header);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop so the final position is checked against end before the event is
        // built.
        FieldParcelReader.enforceFullRead(parcel, end);
        // Constructor order follows fields 1 to 6: firstNumber holds field 4 and secondNumber
        // holds field 5.
        return new AccountChangeEvent(i, longData, text, firstNumber, secondNumber, extraText);
    }

    @Override
    public final Object[] newArray(int size) {
        // All elements start null; the element type lets callers cast the result to
        // AccountChangeEvent[].
        return new AccountChangeEvent[size];
    }

}
