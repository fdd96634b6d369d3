package d.a.b.b.f.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzab;

public final class Decent implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields 1 and 3 are ints, field 2 a string; unknown ids go to public__2.
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        int code = 0;
        String errorMessage = null;
        int t = 0;
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            int fieldId = d.a.b.b.c.d.a.improves.do__7(header);
            if (fieldId == 1) {
                code = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
            } else if (fieldId == 2) {
                errorMessage = d.a.b.b.c.d.a.improves.break__2(parcel, header);
            } else if (fieldId != 3) {
                d.a.b.b.c.d.a.improves.public__2(parcel, header);
            } else {
                t = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
            }
        }
        // Absent fields leave 0 or null, and a repeated id keeps its last value.
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        return new zzab(code, errorMessage, t);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
