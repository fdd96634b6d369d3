package d.a.b.b.b;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;

public final class Decent implements Parcelable.Creator {
    
    /**
     * Reads fields by number until end, so their order in the parcel does not matter. A repeated
     * number overwrites the earlier value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = d.a.b.b.c.d.a.improves.if__2(parcel);
        Account account = null;
        String type = null;
        int version = 0;
        int cacheId = 0;
        // Fields never seen keep these defaults: null account and type, and zero version and
        // cacheId.
        while (parcel.dataPosition() < end) {
            int header = d.a.b.b.c.d.a.improves.do__2(parcel);
            switch (d.a.b.b.c.d.a.improves.do__7(header)) {
                case 1:
                    version = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
                    break;
                case 2:
                    cacheId = d.a.b.b.c.d.a.improves.throw__2(parcel, header);
                    break;
                case 3:
                    type = d.a.b.b.c.d.a.improves.break__2(parcel, header);
                    break;
                case 4:
                    account = d.a.b.b.c.d.a.improves.do__6(parcel, header, Account.CREATOR);
                    break;
                // Unknown field numbers go to public__2 so reading continues past them.
                default:
                    d.a.b.b.c.d.a.improves.public__2(parcel, header);
                    break;
            }
        }
        d.a.b.b.c.d.a.improves.const__2(parcel, end);
        return new AccountChangeEventsRequest(version, cacheId, type, account);
    }

    /**
     * Slots start null until the caller fills them.
     */
    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEventsRequest[size];
    }

}
