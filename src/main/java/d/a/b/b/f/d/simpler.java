package d.a.b.b.f.d;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzah;

public final class simpler implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 1 is an int code, 2 a string, 3 a PendingIntent; other ids go to public__2.
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        String packageName = null;
        int code = 0;
        PendingIntent resolution = null;
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            int fieldId = d.a.b.b.c.d.a.improves.do__7(header);
            if (fieldId == 1) {
                code = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
            } else if (fieldId == 2) {
                packageName = d.a.b.b.c.d.a.improves.break__2(parcel, header);
            } else if (fieldId != 3) {
                d.a.b.b.c.d.a.improves.public__2(parcel, header);
            } else {
                resolution = d.a.b.b.c.d.a.improves.do__6(parcel, header, PendingIntent.CREATOR);
            }
        }
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        // Fields never sent leave code 0 and null string or PendingIntent; a repeated id keeps its
        // last value.
        return new zzah(code, packageName, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzah[size];
    }
}
