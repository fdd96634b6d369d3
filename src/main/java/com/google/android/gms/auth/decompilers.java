/*
 * Rebuilds an AccountChangeEventsResponse from a safe parcel. Id 1 is an int, id 2 a list whose
 * items are each built by AccountChangeEvent.CREATOR, and any other id is skipped up to the
 * object's end.
 */
package com.google.android.gms.auth;

import app.common.data.parcel.safe.field.io.FieldParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.ArrayList;

public final class decompilers implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldParcelReader.readObjectEnd(parcel);
        // A raw ArrayList; it stays null, not empty, when id 2 is absent.
        ArrayList list = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = FieldParcelReader.readObjectHeader(parcel);
            switch (FieldParcelReader.getFieldId(header)) {
                case 1:
                    i = FieldParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Each item is read with AccountChangeEvent.CREATOR, so the list holds
                    // AccountChangeEvent objects.
                    list = FieldParcelReader.readTypedArrayList(parcel, header, AccountChangeEvent.CREATOR);
                    break;
                default:
                    FieldParcelReader.skipField(parcel, header);
                    break;
            }
        }
        FieldParcelReader.enforceFullRead(parcel, end);
        // The int of id 1 comes first, as in the id order.
        return new AccountChangeEventsResponse(i, list);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives an AccountChangeEventsResponse[] behind the Object[] type.
        return new AccountChangeEventsResponse[size];
    }

}
