package d.a.b.b.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.ArrayList;

public final class decompilers implements Parcelable.Creator {
    
    /**
     * Field 1 is an int, and field 2 is a list of AccountChangeEvent built with its CREATOR. Other
     * numbers go to public__2.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        // Stays null when field 2 is absent, and is passed on as null.
        ArrayList list = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            switch (d.a.b.b.c.d.a.improves.do__7(header)) {
                case 1:
                    i = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
                    break;
                case 2:
                    list = d.a.b.b.c.d.a.improves.for__3(parcel, header, AccountChangeEvent.CREATOR);
                    break;
                default:
                    d.a.b.b.c.d.a.improves.public__2(parcel, header);
                    break;
            }
        }
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        return new AccountChangeEventsResponse(i, list);
    }

    /**
     * Returns a typed array, so callers can cast it to AccountChangeEventsResponse[].
     */
    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEventsResponse[size];
    }

}
