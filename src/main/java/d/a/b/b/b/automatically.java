package d.a.b.b.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;

import java.util.ArrayList;

public final class automatically implements Parcelable.Creator {
    /**
     * Fields 1 to 7 map in order to the TokenData arguments. Unknown numbers go to public__2, and
     * a repeated number keeps the last value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        String text = null;
        // Boxed, so an absent field 3 reaches TokenData as null rather than zero.
        Long longValue = null;
        ArrayList<String> arrayList = null;
        String extraText = null;
        int i = 0;
        // Both flags stay false unless fields 4 and 5 appear.
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            switch (d.a.b.b.c.d.a.improves.do__7(header)) {
                case 1:
                    i = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
                    break;
                case 2:
                    text = d.a.b.b.c.d.a.improves.break__2(parcel, header);
                    break;
                case 3:
                    longValue = d.a.b.b.c.d.a.improves.import__2(parcel, header);
                    break;
                case 4:
                    firstFlag = d.a.b.b.c.d.a.improves.final__2(parcel, header);
                    break;
                case 5:
                    secondFlag = d.a.b.b.c.d.a.improves.final__2(parcel, header);
                    break;
                case 6:
                    // Stays null when field 6 is absent.
                    arrayList = d.a.b.b.c.d.a.improves.class__2(parcel, header);
                    break;
                case 7:
                    extraText = d.a.b.b.c.d.a.improves.break__2(parcel, header);
                    break;
                default:
                    d.a.b.b.c.d.a.improves.public__2(parcel, header);
                    break;
            }
        }
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        return new TokenData(i, text, longValue, firstFlag, secondFlag, arrayList, extraText);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenData[i];
    }
}
