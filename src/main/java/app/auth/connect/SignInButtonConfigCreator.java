package app.auth.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.connect.safeparcel.SafeParcelReader;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonConfig;

/**
 * Creates {@link SignInButtonConfig} instances from a {@link Parcel}.
 */
public final class SignInButtonConfigCreator implements Parcelable.Creator{
    @Override
    public final Object[] newArray(int i) {
        return new SignInButtonConfig[i];
    }

    /**
     * Field ids 1–3 are ints and 4 is a Scope array. Unknown ids are skipped. Absent fields stay 0
     * or null. enforceFullRead checks that the cursor ended at the object end read first.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        Scope[] scopeArr = null;
        int validateObjectHeader = SafeParcelReader.readObjectEnd(parcel);
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = SafeParcelReader.readObjectHeader(parcel);
            switch (SafeParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    i3 = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 4:
                    scopeArr = SafeParcelReader.readTypedArray(parcel, readObjectHeader, Scope.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readObjectHeader);
                    break;
            }
        }
        SafeParcelReader.enforceFullRead(parcel, validateObjectHeader);
        // Arguments are fields 1, 2, 3 and 4 in that order, which differs from the order of the
        // local names.
        return new SignInButtonConfig(i3, i2, i, scopeArr);
    }
}
