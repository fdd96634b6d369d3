package d.a.b.b.f.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaf;

public final class automatically implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 1 is an int code, 2 a string, 3 a byte array; unknown ids go to public__2.
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        String errorMessage = null;
        int code = 0;
        byte[] payload = null;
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
                payload = d.a.b.b.c.d.a.improves.byte__2(parcel, header);
            }
        }
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        // Argument order is code, message, payload; fields never sent stay 0 or null.
        return new zzaf(code, errorMessage, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaf[size];
    }
}
