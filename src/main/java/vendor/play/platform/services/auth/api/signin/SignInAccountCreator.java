package vendor.play.platform.services.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

import static vendor.play.platform.services.common.util.parcel.ParcelReader.enforceFullRead;
import static vendor.play.platform.services.common.util.parcel.ParcelReader.getFieldId;
import static vendor.play.platform.services.common.util.parcel.ParcelReader.readObjectEnd;
import static vendor.play.platform.services.common.util.parcel.ParcelReader.readObjectHeader;
import static vendor.play.platform.services.common.util.parcel.ParcelReader.readParcelable;
import static vendor.play.platform.services.common.util.parcel.ParcelReader.readString;
import static vendor.play.platform.services.common.util.parcel.ParcelReader.skipField;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Unlike the other creators, the strings default to empty, not null, when their field is
        // absent.
        int end = readObjectEnd(parcel);
        String id = "";
        String idToken = "";
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = readObjectHeader(parcel);
            // Only ids 4, 7 and 8 are read; all others are skipped.
            switch (getFieldId(header)) {
                case 4:
                    id = readString(parcel, header);
                    break;
                case 7:
                    googleSignInAccount = readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    idToken = readString(parcel, header);
                    break;
                default:
                    skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the object end.
        enforceFullRead(parcel, end);
        // The argument order is id, account, idToken, which is not the field id order.
        return new SignInAccount(id, googleSignInAccount, idToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }
}
