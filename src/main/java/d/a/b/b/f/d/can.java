package d.a.b.b.f.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzv;

public final class can implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 1 is an int code and field 2 a string; any other id goes to public__2.
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        int code = 0;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            int fieldId = d.a.b.b.c.d.a.improves.do__7(header);
            if (fieldId == 1) {
                code = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
            } else if (fieldId != 2) {
                d.a.b.b.c.d.a.improves.public__2(parcel, header);
            } else {
                packageName = d.a.b.b.c.d.a.improves.break__2(parcel, header);
            }
        }
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        // Missing fields leave code 0 or a null name; a repeated id keeps its last value.
        return new zzv(code, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzv[size];
    }
}
