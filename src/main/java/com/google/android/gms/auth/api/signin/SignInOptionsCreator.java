/*
 * Rebuilds GoogleSignInOptions from a field-tagged parcel. After reading the payload end, it reads
 * headers and sends ids 1 through 9 into locals: version, scopes, account, three flags, client id,
 * domain and extensions. Lists and the account are built through the element types' CREATORs, and
 * any other id is skipped. The constructor runs only after the read is checked against the end
 * position.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import static app.common.data.parcel.safe.field.io.FieldParcelReader.enforceFullRead;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.getFieldId;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readBoolean;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readInt;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectEnd;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readObjectHeader;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readParcelable;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readString;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.readTypedArrayList;
import static app.common.data.parcel.safe.field.io.FieldParcelReader.skipField;

public final class SignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = readObjectEnd(parcel);
        int versionCode = 0;
        String serverClientId = null;
        String hostedDomain = null;
        Account account = null;
        ArrayList scopes = null;
        ArrayList extensions = null;
        // All three flags default to false when their field is absent.
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        while (parcel.dataPosition() < end) {
            int header = readObjectHeader(parcel);
            // Repeated ids overwrite earlier values, and the order of fields in the parcel is
            // free.
            switch (getFieldId(header)) {
                case 1: // VERSION_CODE
                    versionCode = readInt(parcel, header);
                    break;
                case 2: // SCOPES
                    scopes = readTypedArrayList(parcel, header, Scope.CREATOR);
                    break;
                case 3: // ACCOUNT
                    account = readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4: // FORCE_CODE_FOR_REFRESH_TOKEN
                    forceCodeForRefreshToken = readBoolean(parcel, header);
                    break;
                // Field 5 fills serverAuthCodeRequested and field 6 fills idTokenRequested; these
                // ids must match whatever writes the parcel.
                case 5:
                    serverAuthCodeRequested = readBoolean(parcel, header);
                    break;
                case 6:
                    idTokenRequested = readBoolean(parcel, header);
                    break;
                case 7: // SERVER_CLIENT_ID
                    serverClientId = readString(parcel, header);
                    break;
                case 8: // HOSTED_DOMAIN
                    hostedDomain = readString(parcel, header);
                    break;
                case 9: // EXTENSIONS
                    // Each extension is rebuilt by GoogleSignInOptionsExtensionParcelable.CREATOR;
                    // the list stays null if field 9 is absent.
                    extensions = readTypedArrayList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                default:
                    skipField(parcel, header);
                    break;
            }
        }
        // Confirms the payload was consumed up to end before construction.
        enforceFullRead(parcel, end);
        // Arguments follow field id order 1 through 9, with the flags passed as force-code (4),
        // server-auth-code (5), then id-token (6).
        return new GoogleSignInOptions(versionCode, scopes, account, forceCodeForRefreshToken, serverAuthCodeRequested, idTokenRequested, serverClientId, hostedDomain, extensions);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
