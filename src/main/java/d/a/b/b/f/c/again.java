package d.a.b.b.f.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zzy;

public final class again implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields until the position reaches end; only field 1, a Credential, is kept, and
        // others go to public__2.
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            if (d.a.b.b.c.d.a.improves.do__7(header) != 1) {
                d.a.b.b.c.d.a.improves.public__2(parcel, header);
            } else {
                credential = d.a.b.b.c.d.a.improves.do__6(parcel, header, Credential.CREATOR);
            }
        }
        // Runs with end after the loop; a missing field 1 leaves the credential null.
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        return new zzy(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzy[size];
    }
}
