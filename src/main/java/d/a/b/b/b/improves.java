package d.a.b.b.b;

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
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        String text = null;
        // Absent fields default to 0, 0L or null in the constructed event.
        long longData = 0L;
        int i = 0;
        int secondNumber = 0;
        int firstNumber = 0;
        extraText = null;
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            switch (d.a.b.b.c.d.a.improves.do__7(header)) {
                case 1:
                    i = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
                    break;
                case 2:
                    longData = d.a.b.b.c.d.a.improves.double__2(parcel, header);
                    break;
                case 3:
                    text = d.a.b.b.c.d.a.improves.break__2(parcel, header);
                    break;
                case 4:
                    firstNumber = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
                    break;
                case 5:
                    secondNumber = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
                    break;
                case 6:
                    extraText = d.a.b.b.c.d.a.improves.break__2(parcel, header);
                    break;
                default:
                    d.a.b.b.c.d.a.improves.public__2(parcel, header);
                    break;
            }
        }
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        // Constructor order follows fields 1 to 6: firstNumber holds field 4 and secondNumber
        // holds field 5.
        return new AccountChangeEvent(i, longData, text, firstNumber, secondNumber, extraText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEvent[size];
    }

}
